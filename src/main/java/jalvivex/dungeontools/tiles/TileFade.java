/*
 * Drives a timed block change. Each tick, progress moves by speed. Once progress rises above 1,
 * the stored block is put in place; once it falls below 0, the position is cleared. init sets the
 * block, progress, speed and metadata, and the same NBT tag is used for saving and for the client
 * packet.
 */
package jalvivex.dungeontools.tiles;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileFade extends TileEntity {

	/**
	 * Stays 1 when init is never called.
	 */
	private int storedBlockID = 1;

	private float progress = 1F;
	private float speed = 0.01F;

	/**
	 * Needs field_145850_b set, because it writes the metadata straight into the world; loadBlock
	 * later reads that metadata back.
	 */
	public void init(int blockID, int metadata, float progress, float speed) {
		storedBlockID = blockID;
		this.progress = progress;
		this.speed = speed;
		field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, metadata,
				3);
	}

	@Override
	public void func_145845_h() {
		// Example: with progress 0 and speed 0.01, progress passes 1 after about a hundred ticks, and
		// the block is placed on the next tick. A speed of 0 never ends.
		if (this.progress > 1F)
			loadBlock();
		else if (this.progress < 0F)
			removeBlock();
		else
			progress += speed;
	}

	private void loadBlock() {
		// Reads the metadata now at this position, normally the value init wrote, so the placed
		// block keeps it.
		int meta = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		field_145850_b.func_147465_d(field_145851_c, field_145848_d, field_145849_e,
				Block.func_149729_e(storedBlockID), meta, 3);
	}

	/**
	 * Reached with a negative speed. Example: progress 1 and speed -0.02 drops below 0 after about
	 * 51 steps, and the position is cleared on the next tick.
	 */
	private void removeBlock() {
		field_145850_b.func_147468_f(field_145851_c, field_145848_d, field_145849_e);
	}

	public float getProgress() {
		return this.progress;
	}

	public int getStoredBlockID() {
		return this.storedBlockID;
	}

	@Override
	public Packet func_145844_m() {
		super.func_145844_m();
		NBTTagCompound tag = new NBTTagCompound();
		func_145841_b(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}

	@Override
	public void func_145841_b(NBTTagCompound parTag) {
		super.func_145841_b(parTag);
		parTag.func_74768_a("storedBlockID", storedBlockID);
		parTag.func_74776_a("progress", progress);
		parTag.func_74776_a("speed", speed);
	}

	@Override
	public void func_145839_a(NBTTagCompound parTag) {
		super.func_145839_a(parTag);
		storedBlockID = parTag.func_74762_e("storedBlockID");
		progress = parTag.func_74760_g("progress");
		speed = parTag.func_74760_g("speed");
	}
}
