// Stand-in for Minecraft 1.7.10's TileEntitySpecialRenderer (the host's; not served here).
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Textures are bound through the client's texture manager, which in this stub throws on a missing
 * texture; the game's uses its missing-texture image instead.
 */
public abstract class TileEntitySpecialRenderer {

	protected void func_147499_a(ResourceLocation texture) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
	}

	public void func_147496_a(World world) {
	}

	public abstract void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks);
}
