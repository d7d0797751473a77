// Stand-in for Minecraft 1.7.10's IPosition (the host's; not served here).
package net.minecraft.dispenser;

public interface IPosition {
	double func_82615_a();

	double func_82617_b();

	double func_82616_c();
}
