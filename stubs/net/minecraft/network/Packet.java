// Stand-in for Minecraft 1.7.10's Packet (the host's; not served here): a message that acts on the
// receiving side's handler.
package net.minecraft.network;

public abstract class Packet {
	public abstract void func_148833_a(INetHandler handler);
}
