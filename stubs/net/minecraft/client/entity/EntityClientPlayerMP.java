// Stand-in for Minecraft 1.7.10's EntityClientPlayerMP (the host's; not served here): the client's
// player, sending chat and window actions to the server.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayClient;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C01PacketChatMessage;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
	public final NetHandlerPlayClient field_71174_a;
	private final Minecraft mc;

	public EntityClientPlayerMP(Minecraft mc, World world, GameProfile profile, NetHandlerPlayClient connection) {
		super(world, profile);
		this.mc = mc;
		field_71174_a = connection;
	}

	public void func_71165_d(String message) {
		field_71174_a.func_147297_a(new C01PacketChatMessage(message));
	}

	@Override
	public void func_71053_j() {
		field_71174_a.func_147297_a(new Packet() {
			@Override
			public void func_148833_a(INetHandler handler) {
				((NetHandlerPlayServer) handler).handleCloseWindow();
			}
		});
		// Unlike the game, the open container is not set back to the player's own inventory here,
		// and no window id is sent.
		mc.func_147108_a(null);
	}
}
