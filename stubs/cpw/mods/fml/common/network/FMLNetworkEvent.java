// Stand-in for FML's network events (the host's; not served here).
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import net.minecraft.network.INetHandler;

public class FMLNetworkEvent extends Event {

	/**
	 * Unlike FML's, this stub keeps no network manager, side or reply packet: only handler and
	 * packet.
	 */
	public static class CustomPacketEvent extends FMLNetworkEvent {
		public final INetHandler handler;
		public final FMLProxyPacket packet;

		public CustomPacketEvent(INetHandler handler, FMLProxyPacket packet) {
			this.handler = handler;
			this.packet = packet;
		}
	}

	public static class ServerCustomPacketEvent extends CustomPacketEvent {
		public ServerCustomPacketEvent(INetHandler handler, FMLProxyPacket packet) {
			super(handler, packet);
		}
	}

	public static class ClientCustomPacketEvent extends CustomPacketEvent {
		public ClientCustomPacketEvent(INetHandler handler, FMLProxyPacket packet) {
			super(handler, packet);
		}
	}
}
