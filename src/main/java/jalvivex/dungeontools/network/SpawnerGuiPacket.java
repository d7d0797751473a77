/*
 * Carries a spawner's position, dimension, mode, amount and exact flag between client and server.
 * write and read handle mode, amt and exact after the superclass's location fields, in the same
 * order. execute checks mode and amount, calls mayChange, updates the TileSpawner at the position
 * if the player's world matches the dimension, and on the server relays the packet to every player
 * there.
 */
package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import jalvivex.dungeontools.gui.GuiSpawner;
import jalvivex.dungeontools.tiles.TileSpawner;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class SpawnerGuiPacket extends LocationPacket<SpawnerGuiPacket>
{
	private int mode, amt;
    private boolean exact;

	public SpawnerGuiPacket()
    {
    
    }

	public SpawnerGuiPacket(int x, int y, int z, int dimID, int mode, int amt, boolean exact)
    {
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimID = dimID;
		this.mode = mode;
		this.amt = amt;
		this.exact = exact;
	}

	@Override
	public void write(DataOutputStream out) throws IOException
    {
		super.write(out);
		out.writeInt(mode);
		out.writeInt(amt);
		out.writeBoolean(exact);
	}

	@Override
	public void read(DataInputStream in) throws IOException
    {
		super.read(in);
		mode = in.readInt();
		amt = in.readInt();
		exact = in.readBoolean();
	}

	@Override
	public void execute(SpawnerGuiPacket packet, EntityPlayer player, Side side)
    {
		// mode must lie between 0 and GuiSpawner.MAX_RANGE - 1 and amt between 1 and 10; exact is
		// a flag and is not checked.
		if(!packet.mayChange(player, side, inRange(packet.mode, 0, GuiSpawner.MAX_RANGE - 1) && inRange(packet.amt, 1, 10)))
			return;
		if(player.field_71093_bK == packet.dimID)
        {
			TileEntity tl = player.field_70170_p.func_147438_o(packet.x, packet.y, packet.z);
			if(tl != null && tl instanceof TileSpawner)
            {
				TileSpawner tile = (TileSpawner) tl;
				// Mode goes through setMode, while amt and exact are written straight to the
				// fields.
				tile.setMode(packet.mode);
				tile.amt = packet.amt;
				tile.exact = packet.exact;
			}
		}
		// Relayed by the server only, even when no spawner tile was found.
		if(side == Side.SERVER)
			PacketHandler.sendToAllInDimension(packet, packet.dimID);
	}
}
