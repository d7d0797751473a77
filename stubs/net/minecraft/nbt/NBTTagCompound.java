// Stand-in for Minecraft 1.7.10's NBTTagCompound (the host's; not served here). A missing key
// reads as 0, false, "" or an empty tag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Neither this class nor NBTPrimitive overrides equals or hashCode, so compounds match only when
 * they are the same object; in the game, compounds with equal entries are equal.
 */
public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

	public void func_74782_a(String key, NBTBase tag) {
		tags.put(key, tag);
	}

	public NBTBase func_74781_a(String key) {
		return tags.get(key);
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public void func_74774_a(String key, byte value) {
		tags.put(key, new NBTPrimitive((byte) 1, value));
	}

	public void func_74777_a(String key, short value) {
		tags.put(key, new NBTPrimitive((byte) 2, value));
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, new NBTPrimitive((byte) 3, value));
	}

	public void func_74776_a(String key, float value) {
		tags.put(key, new NBTPrimitive((byte) 5, value));
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, new NBTTagString(value));
	}

	private Number number(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).value : 0;
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public float func_74760_g(String key) {
		return number(key).floatValue();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = tags.get(key);
		if(tag instanceof NBTTagList) {
			NBTTagList list = (NBTTagList) tag;
			if(list.func_74745_c() == 0 || list.func_150303_d() == type) {
				return list;
			}
		}
		return new NBTTagList();
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for(Map.Entry<String, NBTBase> entry : tags.entrySet()) {
			copy.func_74782_a(entry.getKey(), entry.getValue().func_74737_b());
		}
		return copy;
	}
}
