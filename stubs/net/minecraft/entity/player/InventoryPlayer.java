// Stand-in for Minecraft 1.7.10's InventoryPlayer (the host's; not served here): 36 main slots (0
// to 8 the hotbar), 4 armour slots, and the stack held on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack field_70457_g;

	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	public ItemStack func_70445_o() {
		return field_70457_g;
	}

	public void func_70437_b(ItemStack stack) {
		field_70457_g = stack;
	}

	/** Fills stacks of the same kind first, then the first empty slot. */
	public boolean func_70441_a(ItemStack stack) {
		// Unlike the game, a creative player's stack is not cleared as stored when nothing fits.
		int before = stack.field_77994_a;
		for(int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			ItemStack present = field_70462_a[i];
			if(present != null && present.func_77969_a(stack) && ItemStack.func_77970_a(present, stack)) {
				int moved = Math.min(stack.field_77994_a, present.func_77976_d() - present.field_77994_a);
				if(moved > 0) {
					present.field_77994_a += moved;
					stack.field_77994_a -= moved;
				}
			}
		}
		for(int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			if(field_70462_a[i] == null) {
				// The whole rest goes into one empty slot here; the game caps each slot at the
				// maximum stack size.
				field_70462_a[i] = stack.func_77979_a(stack.field_77994_a);
			}
		}
		return stack.field_77994_a < before;
	}

	public boolean func_146028_b(Item item) {
		for(ItemStack stack : field_70462_a) {
			if(stack != null && stack.func_77973_b() == item) {
				return true;
			}
		}
		return false;
	}

	public boolean func_146026_a(Item item) {
		for(int i = 0; i < field_70462_a.length; i++) {
			if(field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) {
				if(--field_70462_a[i].field_77994_a <= 0) {
					field_70462_a[i] = null;
				}
				return true;
			}
		}
		return false;
	}

	/** Removes the stacks of that item and damage (null and -1 match any) and counts them. */
	public int func_146027_a(Item item, int damage) {
		int count = 0;
		for(ItemStack[] part : new ItemStack[][] {field_70462_a, field_70460_b}) {
			for(int i = 0; i < part.length; i++) {
				ItemStack stack = part[i];
				if(stack != null && (item == null || stack.func_77973_b() == item) && (damage < 0 || stack.func_77960_j() == damage)) {
					count += stack.field_77994_a;
					part[i] = null;
				}
			}
		}
		return count;
	}

	public NBTTagList func_70442_a(NBTTagList list) {
		for(int i = 0; i < func_70302_i_(); i++) {
			ItemStack stack = func_70301_a(i);
			if(stack != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) (i < 36 ? i : i - 36 + 100));
				list.func_74742_a(stack.func_77955_b(tag));
			}
		}
		return list;
	}

	public void func_70443_b(NBTTagList list) {
		func_146027_a(null, -1);
		for(int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			// The game skips slot numbers outside 0 to 35 and 100 to 103; here they index past the
			// arrays and throw.
			func_70299_a(slot < 36 ? slot : slot - 100 + 36, ItemStack.func_77949_a(tag));
		}
	}

	@Override
	public int func_70302_i_() {
		return 40;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slot < 36 ? field_70462_a[slot] : field_70460_b[slot - 36];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack stack = func_70301_a(slot);
		if(stack == null) {
			return null;
		}
		if(stack.field_77994_a <= amount) {
			func_70299_a(slot, null);
			return stack;
		}
		return stack.func_77979_a(amount);
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = func_70301_a(slot);
		func_70299_a(slot, null);
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		if(slot < 36) {
			field_70462_a[slot] = stack;
		} else {
			field_70460_b[slot - 36] = stack;
		}
	}

	@Override
	public String func_145825_b() {
		return "container.inventory";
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
	public void func_70296_d() {
	}

	/**
	 * Always true here; the game refuses when the owner is dead or over 8 blocks away.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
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
}
