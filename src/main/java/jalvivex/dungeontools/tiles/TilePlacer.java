/*
 * Keeps a ten-slot inventory of up to 64 items per slot, along with placement settings, a selected
 * slot and a tick counter. All of these are saved to NBT and sent to clients in the update packet.
 * Slot selection and random picking look only at slots 1 to 9, so slot 0 is never chosen. When
 * auto is set, the tick method counts to TICKRATE and then calls func_147452_c with
 * ModBlocks.placer, so that call happens once every ten ticks.
 */
package jalvivex.dungeontools.tiles;

import java.util.Random;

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

public class TilePlacer extends TileEntity implements IInventory {

	public static final int TICKRATE = 10;
	private int currentTicks = 0;

	/** Random number generator for dispenser. */
	private Random dispenserRandom = new Random();

	protected ItemStack[] inv;
	public boolean consume = true;
	public boolean random = true;
	public boolean active = false;
	public boolean override = false;

	public boolean auto = false;
	public boolean fade = true;
	public int minOff = 0;

	public int maxOff = 0;

	/**
	 * Index into inv in the range 1 to 9; 1 is the fallback when none of those slots holds items.
	 */
	protected int selectedSlot = 1;

	public TilePlacer() {
		inv = new ItemStack[10];
	}

	public int getSelectedSlot() {
		return selectedSlot;
	}

	public void resetSelectedSlot() {
		selectedSlot = 1;

		// Starting from 1, an empty slot 1 makes the search check slots 2 to 9 and then 1 again.
		if (inv[selectedSlot] == null) {
			selectNextSlot();
		}
	}

	/**
	 * Gives -1 instead of the index when the selected slot is empty.
	 */
	public int getSelectedStack() {
		return (inv[selectedSlot] == null) ? -1 : selectedSlot;
	}

	/**
	 * Moves to the next filled slot after the current one, wrapping from 9 back to 1. Example:
	 * from slot 7 it checks 8, 9, 1, 2 through 6 and finally 7 itself. If all are empty, it falls
	 * back to 1.
	 */
	public void selectNextSlot() {
		for (int i = 1; i < 10; i++) {
			int slot = (i + this.selectedSlot);
			if (slot > 9)
				slot -= 9;

			if (inv[slot] != null) {
				selectedSlot = slot;
				return;
			}
		}
		selectedSlot = 1;
	}

	public ItemStack[] getInv() {
		return inv;
	}

	@Override
	public int func_70302_i_() {
		return inv.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// Out-of-range slots read as null, so func_70298_a and func_70304_b return null for them
		// without touching inv.
		if (slot < 0 || slot >= inv.length)
			return null;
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
		if (auto) {
			// Example: the counter runs 1 to 10, the call fires at 10, and the modulo returns the
			// counter to 0. A loaded value such as 25 fires at once (26) and then wraps to 6.
			currentTicks++;
			if (currentTicks >= TICKRATE)
				field_145850_b.func_147452_c(field_145851_c, field_145848_d, field_145849_e, ModBlocks.placer, 1, 0);
			currentTicks %= TICKRATE;
		}
	}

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
		inv[slot] = stack;
		if (stack != null && stack.field_77994_a > func_70297_j_())
			stack.field_77994_a = func_70297_j_();
	}

	@Override
	public String func_145825_b() {
		return ModBlocks.dispenser.func_149739_a();
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
				&& player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) < 64;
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
		// Missing boolean keys load as false, so a tag lacking them turns off consume, random and
		// fade even though their fields default to true.
		consume = parTag.func_74767_n("consume");
		random = parTag.func_74767_n("random");
		active = parTag.func_74767_n("active");
		override = parTag.func_74767_n("override");
		auto = parTag.func_74767_n("auto");
		fade = parTag.func_74767_n("fade");
		minOff = parTag.func_74762_e("minOff");
		// maxOff is stored under the key offset, and the write method must use that same key.
		maxOff = parTag.func_74762_e("offset");
		selectedSlot = parTag.func_74762_e("selectedSlot");
		currentTicks = parTag.func_74762_e("currentTicks");
		inv = new ItemStack[inv.length];
		NBTTagList tagList = parTag.func_150295_c("Inventory", NBTReference.TAG_COMPOUND_ID);
		for (int i = 0; i < tagList.func_74745_c(); i++) {
			NBTTagCompound tag = tagList.func_150305_b(i);
			byte slot = tag.func_74771_c("Slot");
			if ((slot >= 0) && (slot < inv.length))
				inv[slot] = ItemStack.func_77949_a(tag);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound parTag) {
		super.func_145841_b(parTag);
		parTag.func_74757_a("consume", consume);
		parTag.func_74757_a("random", random);
		parTag.func_74757_a("active", active);
		parTag.func_74757_a("override", override);
		parTag.func_74757_a("auto", auto);
		parTag.func_74757_a("fade", fade);
		parTag.func_74768_a("minOff", minOff);
		parTag.func_74768_a("offset", maxOff);
		parTag.func_74768_a("selectedSlot", selectedSlot);
		parTag.func_74768_a("currentTicks", currentTicks);
		NBTTagList itemList = new NBTTagList();
		for (int i = 0; i < inv.length; i++) {
			ItemStack stack = inv[i];
			if (stack != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(tag);
				itemList.func_74742_a(tag);
			}
		}
		parTag.func_74782_a("Inventory", itemList);
	}

	/**
	 * Picks one filled slot from 1 to 9 with equal chance, or returns -1 if all are empty. j grows
	 * only for filled slots, so the n-th filled slot replaces the pick with chance 1/n. Example:
	 * with three filled slots, the first is taken for sure, the second replaces it with chance 1/2
	 * and the third with 1/3, leaving each at 1/3.
	 */
	public int getRandomStackFromInventory() {
		int i = -1;
		int j = 1;

		for (int k = 1; k < 10; ++k) {
			if ((this.inv[k] != null) && this.dispenserRandom.nextInt(j++) == 0) {
				i = k;
			}
		}

		return i;
	}
}
