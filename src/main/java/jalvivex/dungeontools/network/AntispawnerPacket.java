/*
 * Carries an antispawner's range and its chunk and above flags to the block at the packet's
 * location. On either side, a packet that passes mayChange is copied into a matching tile. The
 * server also relays it to every player in that dimension, and clients then apply the relay the
 * same way.
 */
package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import jalvivex.dungeontools.gui.GuiAntispawner;
import jalvivex.dungeontools.tiles.TileAntispawner;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class AntispawnerPacket extends LocationPacket<AntispawnerPacket> {

	private int range;
	private boolean chunk;
	private boolean above;
	public AntispawnerPacket(){
		
	}
	public AntispawnerPacket(int x, int y, int z, int dimID, int range, boolean chunk, boolean above){
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimID = dimID;
		this.range = range;
		this.chunk = chunk;
		this.above = above;
	}
	@Override
	public void write(DataOutputStream out) throws IOException {
		// The location goes first through super, then 4 bytes of range and one byte per flag, 6
		// bytes in all. read must take them back in exactly this order.
		super.write(out);
		out.writeInt(this.range);
		out.writeBoolean(this.chunk);
		out.writeBoolean(this.above);
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		super.read(in);
		this.range = in.readInt();
		this.chunk = in.readBoolean();
		this.above = in.readBoolean();
	}

	@Override
	public void execute(AntispawnerPacket packet, EntityPlayer player, Side side) {
		// The result of bounding range by 0 and GuiAntispawner.MAX_RANGE is handed to mayChange. A
		// refusal drops the packet, so nothing is applied or relayed.
		if (!packet.mayChange(player, side, inRange(packet.range, 0, GuiAntispawner.MAX_RANGE)))
			return;
		// The tile is changed only when the player is in the packet's dimension and a
		// TileAntispawner sits at the position. The server's relay below runs either way.
		if (player.field_71093_bK == packet.dimID){
			TileEntity tl = player.field_70170_p.func_147438_o(packet.x, packet.y, packet.z);
			if (tl != null && tl instanceof TileAntispawner){
				TileAntispawner tile = (TileAntispawner) tl;
				tile.range = packet.range;
				tile.chunk = packet.chunk;
				tile.above = packet.above;
			}
		}
		if (side == Side.SERVER)
			PacketHandler.sendToAllInDimension(packet, packet.dimID);
	}

}
