/*
 * Holds a two-slot inventory that takes one item per slot, three size values and an output number,
 * and saves them all to NBT. func_145841_b writes every field and each filled slot to a tag, and
 * func_145839_a reads the same keys back. func_145844_m builds the update packet from that tag,
 * and onDataPacket hands the tag to func_145839_a, so the receiving side ends with the same state
 * as a save. Every slot write goes through func_70299_a, which caps the stack size.
 */
package jalvivex.dungeontools.tiles;

import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.util.NBTReference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityDetector extends TileEntity implements IInventory {

	/**
	 * Subclasses may replace this array in their constructor; loading keeps whatever length is
	 * current.
	 */
	protected ItemStack[] inv;

	public TileEntityDetector() {
		inv = new ItemStack[2];
	}

	/**
	 * Sizes used by TileParticleEmitter, which spreads particles over 2*size+1 blocks on each
	 * axis.
	 */
	public int xSize;
	public int ySize;
	public int zSize;

	public ItemStack[] getInv() {
		return inv;
	}

	@Override
	public int func_70302_i_() {
		return inv.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return inv[slot];
	}

	public boolean hasElement() {
		for (int i = 0; i < inv.length; i++)
			if (inv[i] != null)
				return true;
		return false;
	}

	public boolean isEmpty() {
		return !hasElement();
	}

	@Override
	public void func_145845_h() {

	}
	public int output = 0;

	/**
	 * Takes up to amt items from a slot. If the stack holds no more than amt, the whole stack
	 * object leaves the slot and is returned. Otherwise the split-off part is returned and the
	 * rest stays. Example: 5 items and amt 2 returns 2 and leaves 3.
	 */
	@Override
	public ItemStack func_70298_a(int slot, int amt) {
		ItemStack stack = func_70301_a(slot);
		if (stack != null)
			if (stack.field_77994_a <= amt)
				func_70299_a(slot, null);
			else {
				stack = stack.func_77979_a(amt);
				if (stack.field_77994_a == 0)
					func_70299_a(slot, null);
			}
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = func_70301_a(slot);
		if (stack != null)
			func_70299_a(slot, null);
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		// The stack is stored first and then clamped, so the caller's own stack object is trimmed.
		// With the limit of 1 here, a stack of 16 is kept as 1. func_70297_j_ is overridable, and
		// TileParticleEmitter raises the cap to 64.
		inv[slot] = stack;
		if (stack != null && stack.field_77994_a > func_70297_j_()) {
			stack.field_77994_a = func_70297_j_();
		}
	}

	@Override
	public String func_145825_b() {
		return ModBlocks.spawner.func_149739_a();
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this object is still the tile at its position and the player's squared
		// distance to the block centre is below 64, which is within 8 blocks.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
				&& player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D,
						field_145849_e + 0.5D) < 64;
	}

	@Override
	public void func_70295_k_() {

	}

	@Override
	public void func_70305_f() {

	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}

	@Override
	public Packet func_145844_m() {
		// The superclass packet is discarded; the packet sent carries a full save of this tile.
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
	public void func_145839_a(NBTTagCompound parTag) {
		super.func_145839_a(parTag);
		// Keys missing from the tag read as 0.
		output = parTag.func_74762_e("output");
		xSize = parTag.func_74762_e("xSize");
		ySize = parTag.func_74762_e("ySize");
		zSize = parTag.func_74762_e("zSize");
		// A fresh array of the current length is made, so a subclass that enlarged inv keeps its
		// size.
		inv = new ItemStack[inv.length];
		NBTTagList tagList = parTag.func_150295_c("Inventory",
				NBTReference.TAG_COMPOUND_ID);
		for (int i = 0; i < tagList.func_74745_c(); i++) {
			NBTTagCompound tag = tagList.func_150305_b(i);
			byte slot = tag.func_74771_c("Slot");
			// Slot bytes outside the array are ignored, so entries from a larger inventory cannot
			// index past inv. Slots missing from the list stay empty.
			if ((slot >= 0) && (slot < inv.length)) {
				inv[slot] = ItemStack.func_77949_a(tag);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound parTag) {
		super.func_145841_b(parTag);
		parTag.func_74768_a("output", output);
		parTag.func_74768_a("xSize", xSize);
		parTag.func_74768_a("ySize", ySize);
		parTag.func_74768_a("zSize", zSize);
		NBTTagList itemList = new NBTTagList();
		for (int i = 0; i < inv.length; i++) {
			ItemStack stack = inv[i];
			if (stack != null) {
				NBTTagCompound tag = new NBTTagCompound();
				// Only filled slots are written, each tagged with its index as a byte, and
				// func_145839_a maps them back by that index.
				tag.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(tag);
				itemList.func_74742_a(tag);
			}
		}
		parTag.func_74782_a("Inventory", itemList);
	}
}
