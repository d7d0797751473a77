// Stand-in for Minecraft 1.7.10's S35PacketUpdateTileEntity (the host's; not served here): a tile
// entity's data for the client. The receiver gets its own copy of the tag.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayClient;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
	private final int x;
	private final int y;
	private final int z;
	private final int action;
	private final NBTTagCompound tag;

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.action = action;
		this.tag = tag;
	}

	public NBTTagCompound func_148857_g() {
		return tag;
	}

	public int func_148856_c() {
		return x;
	}

	public int func_148855_d() {
		return y;
	}

	public int func_148854_e() {
		return z;
	}

	public int func_148853_f() {
		return action;
	}

	@Override
	public void func_148833_a(INetHandler handler) {
		((NetHandlerPlayClient) handler).func_147273_a(new S35PacketUpdateTileEntity(x, y, z, action, (NBTTagCompound) tag.func_74737_b()));
	}
}
