// Stand-in for Minecraft 1.7.10's GameSettings (the host's; not served here).
package net.minecraft.client.settings;

public class GameSettings {
	/** 0 all particles, 1 decreased, 2 minimal. */
	public int field_74362_aa;
}
