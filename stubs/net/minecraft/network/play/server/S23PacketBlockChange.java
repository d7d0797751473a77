// Stand-in for Minecraft 1.7.10's S23PacketBlockChange (the host's; not served here): a block and
// its metadata for the client world.
package net.minecraft.network.play.server;

import net.minecraft.block.Block;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayClient;
import net.minecraft.network.Packet;
import net.minecraft.world.World;

public class S23PacketBlockChange extends Packet {
	public final int field_148887_a;
	public final int field_148885_b;
	public final int field_148886_c;
	public final Block field_148883_d;
	public final int field_148884_e;

	public S23PacketBlockChange(int x, int y, int z, World world) {
		field_148887_a = x;
		field_148885_b = y;
		field_148886_c = z;
		field_148883_d = world.func_147439_a(x, y, z);
		field_148884_e = world.func_72805_g(x, y, z);
	}

	@Override
	public void func_148833_a(INetHandler handler) {
		((NetHandlerPlayClient) handler).func_147234_a(this);
	}
}
