// Stand-in for FML's pre-init event (the host's; not served here).
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File configFile;
	private final File configDir;

	public FMLPreInitializationEvent(File configFile, File configDir) {
		this.configFile = configFile;
		this.configDir = configDir;
	}

	public File getSuggestedConfigurationFile() {
		return configFile;
	}

	public File getModConfigurationDirectory() {
		return configDir;
	}
}
