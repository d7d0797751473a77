// Stand-in for Minecraft 1.7.10's StatCollector (the host's; not served here): translations from
// the mods' language files and LanguageRegistry; an unknown key stays as it is.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class StatCollector {
	private static final Map<String, String> translations = new HashMap<String, String>();

	public static String func_74838_a(String key) {
		String value = translations.get(key);
		return value != null ? value : key;
	}

	public static void put(String key, String value) {
		translations.put(key, value);
	}

	public static void reset() {
		translations.clear();
		translations.put("container.inventory", "Inventory");
	}
}
