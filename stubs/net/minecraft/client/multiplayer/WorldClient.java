// Stand-in for Minecraft 1.7.10's WorldClient (the host's; not served here): the client's copy of a
// dimension, drawn by the client's RenderGlobal.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class WorldClient extends World {

	public WorldClient(Minecraft mc, int dimension) {
		super(true, dimension);
		func_72954_a(mc.field_71438_f);
	}
}
