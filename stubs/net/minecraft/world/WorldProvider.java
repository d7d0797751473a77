// Stand-in for Minecraft 1.7.10's WorldProvider (the host's; not served here).
package net.minecraft.world;

public class WorldProvider {
	public World field_76579_a;
	public int field_76574_g;
}
