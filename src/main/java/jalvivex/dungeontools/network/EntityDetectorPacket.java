/*
 * Carries an entity detector's three area sizes to the block at the packet's location. If
 * mayChange accepts them, they are copied into the TileEntityDetector there. The server then
 * relays the packet to every player in the dimension, and clients apply it the same way.
 */
package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import jalvivex.dungeontools.gui.GuiEntityDetector;
import jalvivex.dungeontools.tiles.TileEntityDetector;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class EntityDetectorPacket extends LocationPacket<EntityDetectorPacket> {

	private int xSize;
	private int ySize;
	private int zSize;
	public EntityDetectorPacket(){
		
	}
	public EntityDetectorPacket(int x, int y, int z, int dimID, int xSize, int ySize, int zSize){
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimID = dimID;
		this.xSize = xSize;
		this.ySize = ySize;
		this.zSize = zSize;
	}
	@Override
	public void write(DataOutputStream out) throws IOException {
		// Three 4-byte sizes make 12 bytes after the location, read back in the same x, y, z
		// order.
		super.write(out);
		out.writeInt(this.xSize);
		out.writeInt(this.ySize);
		out.writeInt(this.zSize);
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		super.read(in);
		this.xSize = in.readInt();
		this.ySize = in.readInt();
		this.zSize = in.readInt();
	}

	@Override
	public void execute(EntityDetectorPacket packet, EntityPlayer player, Side side) {
		// Each size is bounded by 0 and GuiEntityDetector.MAX_RANGE - 1, and failing any one of
		// them refuses the whole packet.
		if (!packet.mayChange(player, side, inRange(packet.xSize, 0, GuiEntityDetector.MAX_RANGE - 1) && inRange(packet.ySize, 0, GuiEntityDetector.MAX_RANGE - 1)
				&& inRange(packet.zSize, 0, GuiEntityDetector.MAX_RANGE - 1)))
			return;
		if (player.field_71093_bK == packet.dimID){
			TileEntity tl = player.field_70170_p.func_147438_o(packet.x, packet.y, packet.z);
			if (tl != null && tl instanceof TileEntityDetector){
				TileEntityDetector tile = (TileEntityDetector) tl;
				tile.xSize = packet.xSize;
				tile.ySize = packet.ySize;
				tile.zSize = packet.zSize;
			}
		}
		if (side == Side.SERVER)
			PacketHandler.sendToAllInDimension(packet, packet.dimID);
	}			
	

}
