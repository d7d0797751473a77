// Stand-in for Minecraft 1.7.10's INetHandler (the host's; not served here).
package net.minecraft.network;

public interface INetHandler {
}
