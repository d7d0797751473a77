// Stand-in for Minecraft 1.7.10's NetworkManager (the host's; not served here): one end of the
// in-process connection between the server and the client. A packet sent here is handled at once
// by the other end's handler, as that side's code.
package net.minecraft.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public class NetworkManager {
	private final Side side;
	private NetworkManager peer;
	private INetHandler handler;

	private NetworkManager(Side side) {
		this.side = side;
	}

	/** Stand-in: a connected pair, the server's end first. */
	public static NetworkManager[] connect() {
		NetworkManager server = new NetworkManager(Side.SERVER);
		NetworkManager client = new NetworkManager(Side.CLIENT);
		server.peer = client;
		client.peer = server;
		return new NetworkManager[] {server, client};
	}

	public void func_150719_a(INetHandler handler) {
		this.handler = handler;
	}

	public void func_150725_a(final Packet packet) {
		final NetworkManager receiver = peer;
		FMLCommonHandler.instance().runAs(receiver.side, () -> packet.func_148833_a(receiver.handler));
	}
}
