// Stand-in for Minecraft 1.7.10's RenderBlocks (the host's; not served here). Drawing does nothing.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
	public IBlockAccess field_147845_a;
	public double field_147859_h;
	public double field_147861_i;
	public double field_147855_j;
	public double field_147857_k;
	public double field_147851_l;
	public double field_147853_m;
	public boolean field_147863_w;

	public RenderBlocks(IBlockAccess world) {
		field_147845_a = world;
	}

	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		field_147859_h = minX;
		field_147855_j = minY;
		field_147851_l = minZ;
		field_147861_i = maxX;
		field_147857_k = maxY;
		field_147853_m = maxZ;
	}

	public IIcon func_147793_a(Block block, IBlockAccess world, int x, int y, int z, int side) {
		// A null icon is returned as is; Minecraft substitutes the missing-texture icon for null.
		return block.func_149673_e(world, x, y, z, side);
	}

	public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
	}
}
