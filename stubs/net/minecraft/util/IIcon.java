// Stand-in for Minecraft 1.7.10's IIcon (the host's; not served here).
package net.minecraft.util;

public interface IIcon {
	String func_94215_i();
}
