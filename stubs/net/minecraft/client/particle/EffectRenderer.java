// Stand-in for Minecraft 1.7.10's EffectRenderer (the host's; not served here): it keeps the
// particles added. Drawing does nothing.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class EffectRenderer {
	public final List<EntityFX> particles = new ArrayList<EntityFX>();

	public EffectRenderer(World world, TextureManager textures) {
	}

	public void func_78873_a(EntityFX effect) {
		particles.add(effect);
	}
}
