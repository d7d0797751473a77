/*
 * Carries a dispenser's consume, random, mute and stack flags to the block at the packet's
 * location. Once mayChange allows it, the flags are copied into the TileDTDispenser there. Turning
 * random on also resets the selected slot. The server then relays the packet to the dimension so
 * clients hold the same settings.
 */
package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import jalvivex.dungeontools.tiles.TileDTDispenser;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class DispenserPacket extends LocationPacket<DispenserPacket> {

	private boolean consume;
	private boolean random;
	private boolean mute;
	private boolean stack;
	public DispenserPacket(){
		
	}
	public DispenserPacket(int x, int y, int z, int dimID, boolean consume, boolean random, boolean mute, boolean stack){
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimID = dimID;
		this.consume = consume;
		this.random = random;
		this.mute = mute;
		this.stack = stack;
	}
	@Override
	public void write(DataOutputStream out) throws IOException {
		super.write(out);
		// Four one-byte flags follow the location in the order consume, random, mute, stack, and
		// read takes them back in that same order.
		out.writeBoolean(this.consume);
		out.writeBoolean(this.random);
		out.writeBoolean(this.mute);
		out.writeBoolean(this.stack);
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		super.read(in);
		this.consume = in.readBoolean();
		this.random = in.readBoolean();
		this.mute = in.readBoolean();
		this.stack = in.readBoolean();
	}

	@Override
	public void execute(DispenserPacket packet, EntityPlayer player, Side side) {
		// There are no numeric fields to bound, so mayChange is simply given true.
		if (!packet.mayChange(player, side, true))
			return;
		if (player.field_71093_bK == packet.dimID){
			TileEntity tl = player.field_70170_p.func_147438_o(packet.x, packet.y, packet.z);
			if (tl != null && tl instanceof TileDTDispenser){
				TileDTDispenser tile = (TileDTDispenser) tl;
				tile.consume = packet.consume;
				tile.random = packet.random;
				// resetSelectedSlot runs whenever a packet arrives with random set, even if the
				// tile was already random. With random off, the selected slot is left as it was.
				if (tile.random)
					tile.resetSelectedSlot();
				tile.mute = packet.mute;
				tile.stack = packet.stack;						
			}
		}
		if (side == Side.SERVER)
			PacketHandler.sendToAllInDimension(packet, packet.dimID);
	}			

}
