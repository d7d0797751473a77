// Stand-in for Minecraft 1.7.10's C01PacketChatMessage (the host's; not served here).
package net.minecraft.network.play.client;

import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;

public class C01PacketChatMessage extends Packet {
	private final String message;

	public C01PacketChatMessage(String message) {
		this.message = message.length() > 100 ? message.substring(0, 100) : message;
	}

	public String func_149439_c() {
		return message;
	}

	@Override
	public void func_148833_a(INetHandler handler) {
		((NetHandlerPlayServer) handler).func_147354_a(this);
	}
}
