// Stand-in for Forge's Property (the host's; not served here): a config value read as its type, or
// the given default when it does not parse.
package net.minecraftforge.common.config;

public class Property {
	final char type;
	private final String name;
	private String value;

	Property(char type, String name, String value) {
		this.type = type;
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getString() {
		return value;
	}

	public boolean getBoolean(boolean defaultValue) {
		if(value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
			return Boolean.parseBoolean(value);
		}
		return defaultValue;
	}

	public int getInt(int defaultValue) {
		try {
			return Integer.parseInt(value);
		} catch(NumberFormatException e) {
			return defaultValue;
		}
	}

	public double getDouble(double defaultValue) {
		try {
			return Double.parseDouble(value);
		} catch(NumberFormatException e) {
			return defaultValue;
		}
	}
}
