// Stand-in for Minecraft 1.7.10's Chunk (the host's; not served here): 16 x 256 x 16 blocks with
// their metadata and tile entities.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class Chunk {
	public final int field_76635_g;
	public final int field_76647_h;
	private final Block[] blocks = new Block[65536];
	private final byte[] metadata = new byte[65536];
	public final Map<Integer, TileEntity> field_150816_i = new HashMap<Integer, TileEntity>();

	public Chunk(int x, int z) {
		field_76635_g = x;
		field_76647_h = z;
	}

	/** Index of a block given in chunk-local x and z. */
	public static int index(int x, int y, int z) {
		return (y << 8) | (z << 4) | x;
	}

	public Block func_150810_a(int x, int y, int z) {
		Block block = blocks[index(x, y, z)];
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_76628_c(int x, int y, int z) {
		return metadata[index(x, y, z)] & 15;
	}

	public void set(int x, int y, int z, Block block, int meta) {
		blocks[index(x, y, z)] = block;
		metadata[index(x, y, z)] = (byte) (meta & 15);
	}

	public void setMetadata(int x, int y, int z, int meta) {
		metadata[index(x, y, z)] = (byte) (meta & 15);
	}
}
