// Stand-in for Forge's Configuration (the host's; not served here): categories of typed
// "T:key=value" lines in a text file; missing entries take their defaults and are written back on
// save.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	public static final String CATEGORY_GENERAL = "general";

	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	/**
	 * Unlike Forge, whose constructor already reads the file, this stub reads nothing until load()
	 * is called.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if(!file.exists()) {
			return;
		}
		try {
			Map<String, Property> category = null;
			for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if(line.endsWith("{")) {
					category = category(line.substring(0, line.length() - 1).trim());
				} else if(line.equals("}")) {
					category = null;
				} else if(category != null && line.length() > 2 && line.charAt(1) == ':' && line.contains("=")) {
					int equals = line.indexOf('=');
					String key = line.substring(2, equals);
					category.put(key, new Property(line.charAt(0), key, line.substring(equals + 1)));
				}
			}
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, 'B', String.valueOf(defaultValue));
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, 'I', String.valueOf(defaultValue));
	}

	public Property get(String category, String key, double defaultValue) {
		return get(category, key, 'D', String.valueOf(defaultValue));
	}

	private Property get(String category, String key, char type, String defaultValue) {
		Map<String, Property> entries = category(category);
		Property property = entries.get(key);
		if(property == null) {
			property = new Property(type, key, defaultValue);
			entries.put(key, property);
		}
		return property;
	}

	private Map<String, Property> category(String name) {
		Map<String, Property> category = categories.get(name);
		if(category == null) {
			category = new LinkedHashMap<String, Property>();
			categories.put(name, category);
		}
		return category;
	}

	public void save() {
		if(file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try(PrintWriter out = new PrintWriter(file, "UTF-8")) {
			for(Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
				out.println(category.getKey() + " {");
				for(Property property : category.getValue().values()) {
					out.println("    " + property.type + ":" + property.getName() + "=" + property.getString());
				}
				out.println("}");
			}
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}
}
