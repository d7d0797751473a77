// Stand-in for Minecraft 1.7.10's EntityLavaFX (the host's; not served here): a plain particle.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityLavaFX extends EntityFX {
	public EntityLavaFX(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
