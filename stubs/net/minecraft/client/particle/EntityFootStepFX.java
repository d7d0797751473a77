// Stand-in for Minecraft 1.7.10's EntityFootStepFX (the host's; not served here): a plain particle.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class EntityFootStepFX extends EntityFX {
	public EntityFootStepFX(TextureManager textures, World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
