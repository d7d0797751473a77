// Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher (the host's; not served here): the
// special renderer bound to each tile entity class, told when the client world changes.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityRendererDispatcher {
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

	public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

	public TileEntitySpecialRenderer func_147547_b(TileEntity tile) {
		return tile == null ? null : field_147559_m.get(tile.getClass());
	}

	public void func_147543_a(World world) {
		for(TileEntitySpecialRenderer renderer : field_147559_m.values()) {
			renderer.func_147496_a(world);
		}
	}
}
