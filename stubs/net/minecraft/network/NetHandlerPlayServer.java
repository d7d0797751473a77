// Stand-in for Minecraft 1.7.10's NetHandlerPlayServer (the host's; not served here): the server's
// end of a player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.network.play.client.C01PacketChatMessage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

public class NetHandlerPlayServer implements INetHandler {
	public final NetworkManager field_147371_a;
	public EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(NetworkManager manager, EntityPlayerMP player) {
		field_147371_a = manager;
		field_147369_b = player;
		player.field_71135_a = this;
		manager.func_150719_a(this);
	}

	public void func_147359_a(Packet packet) {
		field_147371_a.func_150725_a(packet);
	}

	public void func_147354_a(C01PacketChatMessage packet) {
		MinecraftForge.EVENT_BUS.post(new ServerChatEvent(field_147369_b, packet.func_149439_c()));
	}

	/** Moves the player here and on the client. */
	public void func_147364_a(final double x, final double y, final double z, final float yaw, final float pitch) {
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
		func_147359_a(new Packet() {
			@Override
			public void func_148833_a(INetHandler handler) {
				((NetHandlerPlayClient) handler).field_147299_f.field_71439_g.func_70012_b(x, y, z, yaw, pitch);
			}
		});
	}

	/** A click in the open window, as the client sends it. */
	public void handleClickWindow(int windowId, int slot, int button, int mode) {
		Container container = field_147369_b.field_71070_bA;
		if(container != null && container.field_75152_c == windowId) {
			container.func_75144_a(slot, button, mode, field_147369_b);
		}
	}

	public void handleCloseWindow() {
		field_147369_b.func_71128_l();
	}
}
