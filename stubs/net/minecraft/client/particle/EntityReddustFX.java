// Stand-in for Minecraft 1.7.10's EntityReddustFX (the host's; not served here): a particle with the
// given colour.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityReddustFX extends EntityFX {
	public EntityReddustFX(World world, double x, double y, double z, float red, float green, float blue) {
		super(world, x, y, z);
		func_70538_b(red, green, blue);
	}
}
