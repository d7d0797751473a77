// Stand-in for Minecraft 1.7.10's IWorldAccess (the host's; not served here): a listener that the
// world tells about redraws, particles and sound effects.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;

public interface IWorldAccess {
	void func_147586_a(int x, int y, int z);

	void func_72708_a(String particle, double x, double y, double z, double velX, double velY, double velZ);

	void func_72706_a(EntityPlayer player, int type, int x, int y, int z, int data);
}
