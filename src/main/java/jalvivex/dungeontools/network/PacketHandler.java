/*
 * Sends packets over one channel and rebuilds them on the other side. The shared state is the
 * channel and the class list, and both are static. init must run before any registerPacket or send
 * call. Registration must then happen in the same order on both sides, because a class's place in
 * the list is its wire id. Outgoing packets pass through toProxyPacket. Incoming events go through
 * handle, which calls readPacket and then the packet's own execute.
 */
package jalvivex.dungeontools.network;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jalvivex.dungeontools.blocks.BlockInfo;
import jalvivex.dungeontools.core.DungeonTools;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * The mod's one channel. Each packet goes out as the byte of its registered id followed by its own
 * data.
 */
public class PacketHandler {

	/**
	 * Stays null until init runs, so any send before init fails.
	 */
	private static FMLEventChannel channel;
	/**
	 * A class's index in this list is the byte written before its data.
	 */
	private static final List<Class<? extends CustomPacket>> packets = new ArrayList<Class<? extends CustomPacket>>();

	public static void init() {
		// Clearing the list makes ids start again at 0 when init runs a second time, so every
		// packet has to be registered again afterwards.
		packets.clear();
		channel = NetworkRegistry.INSTANCE.newEventDrivenChannel(BlockInfo.TEXTURE_LOCATION);
		channel.register(new PacketHandler());
	}

	/**
	 * Ids follow the order of registration, which PacketData keeps the same on both sides.
	 */
	public static void registerPacket(CustomPacket packet) {
		// Only the class is kept. readPacket makes new instances from it, so each registered class
		// needs a public no-argument constructor.
		packets.add(packet.getClass());
	}

	public static void sendToServer(CustomPacket packet) {
		channel.sendToServer(toProxyPacket(packet));
	}

	public static void sendToAllInDimension(CustomPacket packet, int dimID) {
		channel.sendToDimension(toProxyPacket(packet), dimID);
	}

	private static FMLProxyPacket toProxyPacket(CustomPacket packet) {
		ByteBufOutputStream bytes = new ByteBufOutputStream(Unpooled.buffer());
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			// The id is written as one byte. Ids 0 to 127 come back unchanged, and any larger
			// index reads back as a negative number.
			out.writeByte(packets.indexOf(packet.getClass()));
			packet.write(out);
		} catch (IOException e) {
			// The writes go to an in-memory buffer, so the checked exception is turned into an
			// unchecked one.
			throw new RuntimeException(e);
		}
		return new FMLProxyPacket(bytes.buffer(), BlockInfo.TEXTURE_LOCATION);
	}

	public static CustomPacket readPacket(FMLProxyPacket proxyPacket) throws IOException {
		DataInputStream in = new DataInputStream(new ByteBufInputStream(proxyPacket.payload()));
		int id = in.readByte();
		// readByte is signed, so this one check rejects both negative bytes and ids past the end
		// of the list.
		if (id < 0 || id >= packets.size())
			throw new IOException("Unknown packet id: " + id);
		CustomPacket packet;
		try {
			packet = packets.get(id).newInstance();
		} catch (ReflectiveOperationException e) {
			// A class that cannot be created is reported like any other unreadable packet, so
			// handle drops it.
			throw new IOException(e);
		}
		// If the payload is shorter than read expects, read throws an IOException, and handle then
		// drops the packet.
		packet.read(in);
		return packet;
	}

	@SuppressWarnings("unchecked")
	private static void handle(FMLProxyPacket proxyPacket, EntityPlayer player, Side side) {
		try {
			CustomPacket packet = readPacket(proxyPacket);
			// The same object is passed as both receiver and argument, so execute can read the
			// fields either way.
			packet.execute(packet, player, side);
		} catch (IOException e) {
			// A packet that cannot be read is dropped and changes nothing.
			System.err.println("Dropped a malformed packet: " + e.getMessage());
		}
	}

	@SubscribeEvent
	public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event) {
		// On the server, the player passed on is the one whose connection sent the packet.
		handle(event.packet, ((NetHandlerPlayServer) event.handler).field_147369_b, Side.SERVER);
	}

	@SubscribeEvent
	public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) {
		// On a client, the player comes from the proxy, so it is always that client's own player.
		handle(event.packet, DungeonTools.proxy.getPlayer(), Side.CLIENT);
	}
}
