/*
 * Carries an earthquaker's three area sizes and its strength to the block at the packet's
 * location. mayChange receives a single result that combines the bounds checks on all four values.
 * If it accepts, they are copied into the TileEarthquaker there. The server then relays the packet
 * to the dimension, and clients apply it likewise.
 */
package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import jalvivex.dungeontools.gui.GuiEarthquaker;
import jalvivex.dungeontools.tiles.TileEarthquaker;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class EarthquakerPacket extends LocationPacket<EarthquakerPacket> {

	private int xSize;
	private int ySize;
	private int zSize;
	private float strength;
	public EarthquakerPacket(){
		
	}
	public EarthquakerPacket(int x, int y, int z, int dimID, int xSize, int ySize, int zSize, float strength){
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimID = dimID;
		this.xSize = xSize;
		this.ySize = ySize;
		this.zSize = zSize;
		this.strength = strength;
	}
	@Override
	public void write(DataOutputStream out) throws IOException {
		super.write(out);
		// Three 4-byte sizes and a 4-byte float make 16 bytes after the location, read back in the
		// same order.
		out.writeInt(this.xSize);
		out.writeInt(this.ySize);
		out.writeInt(this.zSize);
		out.writeFloat(this.strength);
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		super.read(in);
		this.xSize = in.readInt();
		this.ySize = in.readInt();
		this.zSize = in.readInt();
		this.strength = in.readFloat();
	}

	@Override
	public void execute(EarthquakerPacket packet, EntityPlayer player, Side side) {
		// Each size is bounded by 0 and GuiEarthquaker.MAX_RANGE - 1, and strength must lie
		// between 0 and 1 inclusive. A NaN strength fails both comparisons, so it is refused.
		if (!packet.mayChange(player, side, inRange(packet.xSize, 0, GuiEarthquaker.MAX_RANGE - 1) && inRange(packet.ySize, 0, GuiEarthquaker.MAX_RANGE - 1)
				&& inRange(packet.zSize, 0, GuiEarthquaker.MAX_RANGE - 1) && packet.strength >= 0F && packet.strength <= 1F))
			return;
		if (player.field_71093_bK == packet.dimID){
			TileEntity tl = player.field_70170_p.func_147438_o(packet.x, packet.y, packet.z);
			if (tl != null && tl instanceof TileEarthquaker){
				TileEarthquaker tile = (TileEarthquaker) tl;
				tile.xSize = packet.xSize;
				tile.ySize = packet.ySize;
				tile.zSize = packet.zSize;
				tile.strength = packet.strength;
			}
		}
		if (side == Side.SERVER)
			PacketHandler.sendToAllInDimension(packet, packet.dimID);
	}			
	
}
