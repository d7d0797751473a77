// Stand-in for Minecraft 1.7.10's PlayerControllerMP (the host's; not served here): a click in a
// window acts on the client's container and is sent to the server's.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;

public class PlayerControllerMP {
	private final Minecraft mc;

	public PlayerControllerMP(Minecraft mc) {
		this.mc = mc;
	}

	public ItemStack func_78753_a(final int windowId, final int slot, final int button, final int mode, EntityPlayer player) {
		ItemStack result = player.field_71070_bA.func_75144_a(slot, button, mode, player);
		mc.field_71439_g.field_71174_a.func_147297_a(new Packet() {
			@Override
			public void func_148833_a(INetHandler handler) {
				((NetHandlerPlayServer) handler).handleClickWindow(windowId, slot, button, mode);
			}
		});
		return result;
	}
}
