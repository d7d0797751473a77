// Stand-in for Minecraft 1.7.10's EntitySpellParticleFX (the host's; not served here): a plain particle.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntitySpellParticleFX extends EntityFX {
	public EntitySpellParticleFX(World world, double x, double y, double z, double velX, double velY, double velZ) {
		super(world, x, y, z, velX, velY, velZ);
	}

	public void func_70589_b(int index) {
		func_70536_a(index);
	}
}
