// Stand-in for Minecraft 1.7.10's EntityCritFX (the host's; not served here): a plain particle.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityCritFX extends EntityFX {
	public EntityCritFX(World world, double x, double y, double z, double velX, double velY, double velZ) {
		super(world, x, y, z, velX, velY, velZ);
	}
}
