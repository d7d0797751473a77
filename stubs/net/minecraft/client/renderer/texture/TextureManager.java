// Stand-in for Minecraft 1.7.10's TextureManager (the host's; not served here): binding a texture
// that the resources lack is an error. The last one bound is kept.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) {
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		if(TextureManager.class.getResource(path) == null) {
			throw new IllegalStateException("Missing texture " + path);
		}
		bound = location;
	}
}
