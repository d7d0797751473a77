// Stand-in for Minecraft 1.7.10's EntitySnowShovelFX (the host's; not served here): a plain particle.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntitySnowShovelFX extends EntityFX {
	public EntitySnowShovelFX(World world, double x, double y, double z, double velX, double velY, double velZ) {
		super(world, x, y, z, velX, velY, velZ);
	}
}
