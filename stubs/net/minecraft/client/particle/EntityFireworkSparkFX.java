// Stand-in for Minecraft 1.7.10's EntityFireworkSparkFX (the host's; not served here): a plain particle.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityFireworkSparkFX extends EntityFX {
	public EntityFireworkSparkFX(World world, double x, double y, double z, double velX, double velY, double velZ, EffectRenderer renderer) {
		super(world, x, y, z, velX, velY, velZ);
	}
}
