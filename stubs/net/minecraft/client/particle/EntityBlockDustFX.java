// Stand-in for Minecraft 1.7.10's EntityBlockDustFX (the host's; not served here): a particle of a
// block.
package net.minecraft.client.particle;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class EntityBlockDustFX extends EntityDiggingFX {
	public EntityBlockDustFX(World world, double x, double y, double z, double velX, double velY, double velZ, Block block, int meta) {
		super(world, x, y, z, velX, velY, velZ, block, meta);
	}
}
