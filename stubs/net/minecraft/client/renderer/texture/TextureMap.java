// Stand-in for Minecraft 1.7.10's TextureMap (the host's; not served here): registering an icon
// whose "domain:name" has no PNG under textures/blocks (type 0) or textures/items (type 1) is an
// error.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");

	private final int type;

	public TextureMap(int type) {
		this.type = type;
	}

	@Override
	public IIcon func_94245_a(final String name) {
		ResourceLocation location = new ResourceLocation(name);
		String path = "/assets/" + location.func_110624_b() + "/textures/" + (type == 0 ? "blocks/" : "items/") + location.func_110623_a() + ".png";
		if(TextureMap.class.getResource(path) == null) {
			throw new IllegalStateException("Missing icon " + path);
		}
		return new IIcon() {
			@Override
			public String func_94215_i() {
				return name;
			}
		};
	}
}
