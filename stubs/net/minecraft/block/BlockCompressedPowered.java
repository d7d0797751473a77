// Stand-in for Minecraft 1.7.10's BlockCompressedPowered (the host's; not served here): the block
// of redstone, which powers every neighbour at 15.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class BlockCompressedPowered extends Block {

	public BlockCompressedPowered() {
		super(Material.field_151573_f);
	}

	@Override
	public boolean func_149744_f() {
		return true;
	}

	@Override
	public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) {
		return 15;
	}
}
