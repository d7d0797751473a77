// Stand-in for Minecraft 1.7.10's EntityDiggingFX (the host's; not served here): a particle of a
// block.
package net.minecraft.client.particle;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class EntityDiggingFX extends EntityFX {
	public final Block block;
	public final int meta;

	public EntityDiggingFX(World world, double x, double y, double z, double velX, double velY, double velZ, Block block, int meta) {
		super(world, x, y, z, velX, velY, velZ);
		this.block = block;
		this.meta = meta;
	}

	public EntityDiggingFX func_90019_g(int meta) {
		return this;
	}
}
