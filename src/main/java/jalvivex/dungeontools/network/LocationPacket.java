package jalvivex.dungeontools.network;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import jalvivex.dungeontools.config.ConfigData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

/**
 * A packet about the block at x, y, z in dimension dimID.
 */
public abstract class LocationPacket<T extends LocationPacket<T>> extends CustomPacket<T> {

	protected int x;
	protected int y;
	protected int z;
	protected int dimID;

	@Override
	public void write(DataOutputStream out) throws IOException {
		out.writeInt(x);
		out.writeInt(y);
		out.writeInt(z);
		out.writeInt(dimID);
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		x = in.readInt();
		y = in.readInt();
		z = in.readInt();
		dimID = in.readInt();
	}

	/**
	 * On the server, whether the sender may change the tile at x, y, z: it is in the sender's
	 * dimension, the sender may open its screen and is within its use range, and the values lie in
	 * the screen's bounds. A client takes what its server sends.
	 */
	protected boolean mayChange(EntityPlayer player, Side side, boolean inBounds) {
		if (side == Side.CLIENT)
			return true;
		TileEntity tile = player.field_70170_p.func_147438_o(x, y, z);
		return inBounds && player.field_71093_bK == dimID && tile instanceof IInventory
				&& (!ConfigData.denyAccessInSurvival || player.field_71075_bZ.field_75098_d)
				&& ((IInventory) tile).func_70300_a(player);
	}

	protected static boolean inRange(int value, int min, int max) {
		return value >= min && value <= max;
	}
}
