// Stand-in for Minecraft 1.7.10's NetHandlerPlayClient (the host's; not served here): the client's
// end of the connection, applying block changes and tile entity data to the client world.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.server.S23PacketBlockChange;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class NetHandlerPlayClient implements INetHandler {
	public final Minecraft field_147299_f;
	private final NetworkManager field_147302_e;

	public NetHandlerPlayClient(Minecraft mc, NetworkManager manager) {
		field_147299_f = mc;
		field_147302_e = manager;
		manager.func_150719_a(this);
	}

	public void func_147297_a(Packet packet) {
		field_147302_e.func_150725_a(packet);
	}

	public void func_147234_a(S23PacketBlockChange packet) {
		field_147299_f.field_71441_e.func_147465_d(packet.field_148887_a, packet.field_148885_b, packet.field_148886_c, packet.field_148883_d,
				packet.field_148884_e, 3);
	}

	public void func_147273_a(S35PacketUpdateTileEntity packet) {
		TileEntity tile = field_147299_f.field_71441_e.func_147438_o(packet.func_148856_c(), packet.func_148855_d(), packet.func_148854_e());
		if(tile != null) {
			tile.onDataPacket(field_147302_e, packet);
		}
	}
}
