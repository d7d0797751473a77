/*
 * Carries a particle emitter's block position, dimension, three size values and a range between
 * client and server. write and read put the four ints after the location fields handled by the
 * superclass, in the same order, so the two methods must change together. execute passes the range
 * checks to mayChange and stops if it returns false, then copies the values onto the
 * TileParticleEmitter at that position when the player's world matches the packet's dimension. On
 * the server the packet is then relayed to every player in that dimension.
 */
package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import jalvivex.dungeontools.gui.GuiParticleEmitter;
import jalvivex.dungeontools.tiles.TileParticleEmitter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class ParticleEmitterPacket extends LocationPacket<ParticleEmitterPacket>
{
	private int xSize, ySize, zSize;
    private int range;

	public ParticleEmitterPacket()
    {
    
    }

	public ParticleEmitterPacket(int x, int y, int z, int dimID, int xSize, int ySize, int zSize, int range)
    {
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimID = dimID;
		this.xSize = xSize;
		this.ySize = ySize;
		this.zSize = zSize;
		this.range = range;
	}

	@Override
	public void write(DataOutputStream out) throws IOException
    {
		super.write(out);
		// The order xSize, ySize, zSize, range here must match the order read uses.
		out.writeInt(xSize);
		out.writeInt(ySize);
		out.writeInt(zSize);
		out.writeInt(range);
	}

	@Override
	public void read(DataInputStream in) throws IOException
    {
		super.read(in);
		xSize = in.readInt();
		ySize = in.readInt();
		zSize = in.readInt();
		range = in.readInt();
	}

	@Override
	public void execute(ParticleEmitterPacket packet, EntityPlayer player, Side side)
    {
		// Each size must fall within the bounds 0 and GuiParticleEmitter.MAX_RANGE - 1, and range
		// within 1 and TileParticleEmitter.MAX_RANGE, as passed to inRange; all four results are
		// combined into one flag.
		if(!packet.mayChange(player, side, inRange(packet.xSize, 0, GuiParticleEmitter.MAX_RANGE - 1) && inRange(packet.ySize, 0, GuiParticleEmitter.MAX_RANGE - 1)
				&& inRange(packet.zSize, 0, GuiParticleEmitter.MAX_RANGE - 1) && inRange(packet.range, 1, TileParticleEmitter.MAX_RANGE)))
			return;
		// The tile is looked up in the player's own world, so it is only changed when that world's
		// field_71093_bK equals the packet's dimID.
		if(player.field_71093_bK == packet.dimID)
        {
			TileEntity tl = player.field_70170_p.func_147438_o(packet.x, packet.y, packet.z);
			if(tl != null && tl instanceof TileParticleEmitter)
            {
				TileParticleEmitter tile = (TileParticleEmitter) tl;
				tile.xSize = packet.xSize;
				tile.ySize = packet.ySize;
				tile.zSize = packet.zSize;
				tile.range = packet.range;
			}
		}
		// Only the server relays, so a client applying a relayed packet does not send it on again;
		// the relay happens even if no matching tile was found.
		if(side == Side.SERVER)
			PacketHandler.sendToAllInDimension(packet, packet.dimID);
	}
}
