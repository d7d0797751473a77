/*
 * Static settings shared by the blocks and the mod class, loaded from one Forge config file.
 * Before load runs, the field initialisers apply, and they match the defaults that load passes.
 */
package jalvivex.dungeontools.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Settings read from the config file in pre-init. Entries missing from the file are written back
 * with their defaults.
 */
public class ConfigData {

	public static boolean indestructibleBlocks = true;
	public static boolean useNewTab = true;
	public static boolean denyAccessInSurvival = true;
	public static boolean charmTooltip = true;
	public static float fadeSpeed = 0.05F;
	/**
	 * tickrate is stored as an int. The default of 20 is used when the entry is absent.
	 */
	public static int tickrate = 20;

	public static void load(File file) {
		Configuration config = new Configuration(file);
		config.load();
		indestructibleBlocks = config.get(Configuration.CATEGORY_GENERAL, "indestructibleBlocks", true).getBoolean(true);
		useNewTab = config.get(Configuration.CATEGORY_GENERAL, "useNewTab", true).getBoolean(true);
		denyAccessInSurvival = config.get(Configuration.CATEGORY_GENERAL, "denyAccessInSurvival", true).getBoolean(true);
		charmTooltip = config.get(Configuration.CATEGORY_GENERAL, "charmTooltip", true).getBoolean(true);
		// The file keeps a double, which is narrowed to a float here. 0.05 stays at about 0.05.
		fadeSpeed = (float) config.get(Configuration.CATEGORY_GENERAL, "fadeSpeed", 0.05D).getDouble(0.05D);
		tickrate = config.get(Configuration.CATEGORY_GENERAL, "tickrate", 20).getInt(20);
		config.save();
	}
}
