/*
 * Carries a destroyer's minimum and maximum offsets and its clean, drop, auto and fade flags to
 * the block at the packet's location. When mayChange accepts it, all six values are copied into
 * the TileDestroyer found there. The server then relays the packet to the dimension, and clients
 * apply it the same way.
 */
package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import jalvivex.dungeontools.gui.GuiDestroyer;
import jalvivex.dungeontools.tiles.TileDestroyer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class DestroyerPacket extends LocationPacket<DestroyerPacket> {

	private int minOff;
	private int maxOff;
	private boolean clean;
	private boolean drop;
	private boolean auto;
	private boolean fade;
	public DestroyerPacket(){
		
	}
	public DestroyerPacket(int x, int y, int z, int dimID, int min, int max, boolean clean, boolean drop, boolean auto, boolean fade){
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimID = dimID;
		this.minOff = min;
		this.maxOff = max;
		this.clean = clean;
		this.drop = drop;
		this.auto = auto;
		this.fade = fade;
	}
	@Override
	public void write(DataOutputStream out) throws IOException {
		// After the location come two 4-byte ints and four 1-byte flags, 12 bytes in all. read
		// follows the same order, so adding a field means changing both methods at the same
		// position.
		super.write(out);
		out.writeInt(this.minOff);
		out.writeInt(this.maxOff);
		out.writeBoolean(this.clean);
		out.writeBoolean(this.drop);
		out.writeBoolean(this.auto);
		out.writeBoolean(this.fade);
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		super.read(in);
		this.minOff = in.readInt();
		this.maxOff = in.readInt();
		this.clean = in.readBoolean();
		this.drop = in.readBoolean();
		this.auto = in.readBoolean();
		this.fade = in.readBoolean();
	}

	@Override
	public void execute(DestroyerPacket packet, EntityPlayer player, Side side) {
		// Each offset is bounded by 0 and GuiDestroyer.MAX_RANGE - 1, one below the GUI constant.
		// If either check fails, mayChange gets false for the whole packet.
		if (!packet.mayChange(player, side, inRange(packet.minOff, 0, GuiDestroyer.MAX_RANGE - 1) && inRange(packet.maxOff, 0, GuiDestroyer.MAX_RANGE - 1)))
			return;
		if (player.field_71093_bK == packet.dimID){
			TileEntity tl = player.field_70170_p.func_147438_o(packet.x, packet.y, packet.z);
			if (tl != null && tl instanceof TileDestroyer){
				TileDestroyer tile = (TileDestroyer) tl;
				// All six values are overwritten together, so every packet must carry the complete
				// settings rather than just the changed ones.
				tile.minOff = packet.minOff;
				tile.maxOff = packet.maxOff;
				tile.clean = packet.clean;
				tile.drop = packet.drop;
				tile.auto = packet.auto;
				tile.fade = packet.fade;
			}
		}
		if (side == Side.SERVER)
			PacketHandler.sendToAllInDimension(packet, packet.dimID);
	}			
	
}
