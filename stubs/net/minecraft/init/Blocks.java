// Stand-in for Minecraft 1.7.10's Blocks (the host's; not served here): the vanilla blocks the
// stand-in world needs.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockCompressedPowered;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a) {
		@Override
		public boolean func_149662_c() {
			return false;
		}
	}.func_149663_c("air");
	/**
	 * The game also gives stone a resistance of 10 and a step sound.
	 */
	public static final Block field_150348_b = new Block(Material.field_151576_e) {
	}.func_149711_c(1.5F).func_149663_c("stone");
	public static final Block field_150346_d = new Block(Material.field_151578_c) {
	}.func_149711_c(0.5F).func_149663_c("dirt");
	public static final Block field_150486_ae = new BlockChest().func_149711_c(2.5F).func_149663_c("chest");
	public static final Block field_150451_bX = new BlockCompressedPowered().func_149711_c(5.0F).func_149663_c("blockRedstone");
}
