// Stand-in for Minecraft 1.7.10's EntitySmokeFX (the host's; not served here): a plain particle.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntitySmokeFX extends EntityFX {
	public EntitySmokeFX(World world, double x, double y, double z, double velX, double velY, double velZ) {
		super(world, x, y, z, velX, velY, velZ);
	}

	public EntitySmokeFX(World world, double x, double y, double z, double velX, double velY, double velZ, float scale) {
		this(world, x, y, z, velX, velY, velZ);
		field_70544_f *= scale;
	}
}
