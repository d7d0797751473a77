// Stand-in for FML's FMLProxyPacket (the host's; not served here): a channel's bytes. Each receiver
// gets its own copy of the bytes.
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;

public class FMLProxyPacket extends Packet {
	private final ByteBuf payload;
	private final String channel;

	public FMLProxyPacket(ByteBuf payload, String channel) {
		this.payload = payload;
		this.channel = channel;
	}

	public ByteBuf payload() {
		return payload;
	}

	public String channel() {
		return channel;
	}

	/**
	 * FML writes the packet into the channel's embedded Netty pipeline; this stub instead posts a
	 * copy of the readable bytes straight to the channel's registered objects.
	 */
	@Override
	public void func_148833_a(INetHandler handler) {
		FMLEventChannel target = NetworkRegistry.INSTANCE.getChannel(channel);
		if(target == null) {
			return;
		}
		byte[] bytes = new byte[payload.readableBytes()];
		payload.getBytes(payload.readerIndex(), bytes);
		FMLProxyPacket received = new FMLProxyPacket(Unpooled.wrappedBuffer(bytes), channel);
		target.fire(handler instanceof NetHandlerPlayServer ? new FMLNetworkEvent.ServerCustomPacketEvent(handler, received)
				: new FMLNetworkEvent.ClientCustomPacketEvent(handler, received));
	}
}
