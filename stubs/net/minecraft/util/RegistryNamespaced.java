// Stand-in for Minecraft 1.7.10's RegistryNamespaced (the host's; not served here): objects by
// id and by name.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced implements Iterable<Object> {
	private final Map<Integer, Object> byID = new HashMap<Integer, Object>();
	private final Map<Object, Integer> ids = new HashMap<Object, Integer>();
	private final Map<String, Object> byName = new HashMap<String, Object>();
	private final Map<Object, String> names = new HashMap<Object, String>();
	private final List<Object> objects = new ArrayList<Object>();

	/**
	 * Names are stored and looked up exactly as given in this stub, while Minecraft's registry
	 * adds "minecraft:" to a name without a colon, both here and on lookup.
	 */
	public void func_148756_a(int id, String name, Object object) {
		byID.put(id, object);
		ids.put(object, id);
		byName.put(name, object);
		names.put(object, name);
		objects.add(object);
	}

	public Object func_148754_a(int id) {
		return byID.get(id);
	}

	public int func_148757_b(Object object) {
		Integer id = ids.get(object);
		return id == null ? -1 : id;
	}

	public Object func_82594_a(String name) {
		return byName.get(name);
	}

	public String func_148750_c(Object object) {
		return names.get(object);
	}

	public int size() {
		return objects.size();
	}

	public void clear() {
		byID.clear();
		ids.clear();
		byName.clear();
		names.clear();
		objects.clear();
	}

	@Override
	public Iterator<Object> iterator() {
		return new ArrayList<Object>(objects).iterator();
	}
}
