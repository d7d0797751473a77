/*
 * Marks a block for redraw when the receiving player is in the packet's dimension. The server also
 * relays the packet to that whole dimension, and each client there redraws it.
 */
package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Makes clients redraw a block, after its camouflage slot changed.
 */
public class RenderUpdatePacket extends LocationPacket<RenderUpdatePacket> {

	/**
	 * PacketHandler.readPacket needs this constructor; read fills in the fields afterwards.
	 */
	public RenderUpdatePacket(){
		
	}
	public RenderUpdatePacket(int x, int y, int z, int dimID){
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimID = dimID;
	}

	@Override
	public void execute(RenderUpdatePacket packet, EntityPlayer player, Side side) {
		if (player.field_71093_bK == packet.dimID)
			player.field_70170_p.func_147471_g(packet.x, packet.y, packet.z);
		if (side == Side.SERVER)
			PacketHandler.sendToAllInDimension(packet, packet.dimID);
	}

}
