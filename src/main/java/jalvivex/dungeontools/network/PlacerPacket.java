/*
 * Carries a block placer's position, dimension and settings between client and server: three
 * flags, two offset ints, then two more flags. write and read handle these after the superclass's
 * location fields, in one fixed order that both must keep. execute checks only the two offsets
 * before calling mayChange, copies all seven values onto the TilePlacer at the position if the
 * player is in the packet's dimension, and on the server relays the packet to all players in that
 * dimension.
 */
package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import jalvivex.dungeontools.gui.GuiPlacer;
import jalvivex.dungeontools.tiles.TilePlacer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class PlacerPacket extends LocationPacket<PlacerPacket>
{
	private boolean consume, random, override, auto, fade;
	private int minOff;
    private int maxOff;

	public PlacerPacket()
    {
    
    }

	public PlacerPacket(int x, int y, int z, int dimID, boolean consume, boolean random, boolean override, int minOff, int maxOff, boolean auto, boolean fade)
    {
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimID = dimID;
		this.consume = consume;
		this.random = random;
		this.override = override;
		this.minOff = minOff;
		this.maxOff = maxOff;
		this.auto = auto;
		this.fade = fade;
	}

	@Override
	public void write(DataOutputStream out) throws IOException
    {
		super.write(out);
		// Wire order is consume, random, override, minOff, maxOff, auto, fade; read must follow it
		// exactly.
		out.writeBoolean(consume);
		out.writeBoolean(random);
		out.writeBoolean(override);
		out.writeInt(minOff);
		out.writeInt(maxOff);
		out.writeBoolean(auto);
		out.writeBoolean(fade);
	}

	@Override
	public void read(DataInputStream in) throws IOException
    {
		super.read(in);
		consume = in.readBoolean();
		random = in.readBoolean();
		override = in.readBoolean();
		minOff = in.readInt();
		maxOff = in.readInt();
		auto = in.readBoolean();
		fade = in.readBoolean();
	}

	@Override
	public void execute(PlacerPacket packet, EntityPlayer player, Side side)
    {
		// Only minOff and maxOff are range-checked, each between 0 and GuiPlacer.MAX_RANGE - 1;
		// the boolean settings need no check. minOff is not compared with maxOff here.
		if(!packet.mayChange(player, side, inRange(packet.minOff, 0, GuiPlacer.MAX_RANGE - 1) && inRange(packet.maxOff, 0, GuiPlacer.MAX_RANGE - 1)))
			return;
		// The lookup uses the player's own world, so it only applies when that world's
		// field_71093_bK equals dimID.
		if(player.field_71093_bK == packet.dimID)
        {
            TileEntity tl = player.field_70170_p.func_147438_o(packet.x, packet.y, packet.z);
            if(tl != null && tl instanceof TilePlacer)
            {
                TilePlacer tile = (TilePlacer) tl;
                tile.consume = packet.consume;
                tile.random = packet.random;
                // Runs every time a packet arrives with random set, not only when random switches
                // on, so the tile's selected slot is reset on each such update.
                if(tile.random)
                    tile.resetSelectedSlot();
                tile.override = packet.override;
                tile.minOff = packet.minOff;
                tile.maxOff = packet.maxOff;
                tile.auto = packet.auto;
                tile.fade = packet.fade;
            }
        }
		// The server relays to the whole dimension; clients apply without resending.
		if(side == Side.SERVER)
			PacketHandler.sendToAllInDimension(packet, packet.dimID);
	}
}
