// Stand-in for Minecraft 1.7.10's EntityDropParticleFX (the host's; not served here): a plain particle.
package net.minecraft.client.particle;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class EntityDropParticleFX extends EntityFX {
	public EntityDropParticleFX(World world, double x, double y, double z, Material material) {
		super(world, x, y, z);
	}
}
