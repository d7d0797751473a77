/*
 * Carries the text a chat detector matches against, as a count and a char array, to the block at
 * the packet's location. A packet that passes mayChange sets the tile's message on either side.
 * The server also relays it to the dimension.
 */
package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import jalvivex.dungeontools.gui.GuiChatDetector;
import jalvivex.dungeontools.tiles.TileChatDetector;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class ChatDetectorPacket extends LocationPacket<ChatDetectorPacket> {

	private int length;
	private char[] message;
	public ChatDetectorPacket(){
		
	}
	public ChatDetectorPacket(int x, int y, int z, int dimID, String message){
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimID = dimID;
		this.length = message.length();
		this.message = message.toCharArray();
	}
	@Override
	public void write(DataOutputStream out) throws IOException {
		// Each char takes two bytes after a four-byte count, so "hi" adds 8 bytes after the
		// location.
		super.write(out);
		out.writeInt(this.length);
		for (int i = 0; i < this.length; i++)
			out.writeChar(this.message[i]);
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		super.read(in);
		this.length = in.readInt();
		// A negative count is rejected before any chars are read. Any other count is read in full,
		// and only afterwards does execute compare it with GuiChatDetector.MAX_LENGTH.
		if (this.length < 0)
			throw new IOException("Invalid message length: " + this.length);
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < this.length; i++)
			builder.append(in.readChar());
		this.message = builder.toString().toCharArray();
	}

	@Override
	public void execute(ChatDetectorPacket packet, EntityPlayer player, Side side) {
		if (!packet.mayChange(player, side, inRange(packet.length, 0, GuiChatDetector.MAX_LENGTH)))
			return;
		if (player.field_71093_bK == packet.dimID){
			TileEntity tl = player.field_70170_p.func_147438_o(packet.x, packet.y, packet.z);
			if (tl != null && tl instanceof TileChatDetector){
				TileChatDetector tile = (TileChatDetector) tl;
				// A new String is built from the array, so the tile keeps its own text rather than
				// sharing the packet's buffer.
				tile.message = new String(packet.message);
			}
		}
		if (side == Side.SERVER)
			PacketHandler.sendToAllInDimension(packet, packet.dimID);
	}

}
