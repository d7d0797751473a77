/*
 * Makes the particle emitter at a location fire on every client in its dimension. It carries only
 * the inherited location. The server just relays it, and each client in the matching dimension
 * calls emit on the TileParticleEmitter found there.
 */
package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import jalvivex.dungeontools.tiles.TileParticleEmitter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class EmitPacket extends LocationPacket<EmitPacket> {

	public EmitPacket(){
		
	}
	public EmitPacket(int x, int y, int z, int dimID){
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimID = dimID;
	}
	@Override
	public void execute(EmitPacket packet, EntityPlayer player, Side side) {
		// No mayChange check is made, and the server never calls emit itself.
		if (side == Side.SERVER)
			PacketHandler.sendToAllInDimension(packet, packet.dimID);
		if (side == Side.CLIENT){
			if (player.field_71093_bK == packet.dimID){
				TileEntity tl = player.field_70170_p.func_147438_o(packet.x, packet.y, packet.z);
				if (tl != null && tl instanceof TileParticleEmitter){
					TileParticleEmitter tile =  (TileParticleEmitter) tl;				
					tile.emit();
				}
			}
		}
	}

}
