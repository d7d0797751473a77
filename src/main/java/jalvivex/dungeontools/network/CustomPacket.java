package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A packet of the mod's channel. PacketHandler writes it behind its registered id, reads it back
 * into a new instance on the other side and executes it there.
 */
public abstract class CustomPacket<T extends CustomPacket<T>> {

	public void write(DataOutputStream out) throws IOException {
	}

	public void read(DataInputStream in) throws IOException {
	}

	/**
	 * Runs on the receiving side with its player: on the server the sender, on a client the
	 * client's own player.
	 */
	public abstract void execute(T packet, EntityPlayer player, Side side);
}
