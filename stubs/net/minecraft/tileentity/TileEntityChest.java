// Stand-in for Minecraft 1.7.10's TileEntityChest (the host's; not served here): 27 slots.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class TileEntityChest extends TileEntity implements IInventory {
	private ItemStack[] contents = new ItemStack[27];

	@Override
	public int func_70302_i_() {
		return contents.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return contents[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack stack = contents[slot];
		if(stack == null) {
			return null;
		}
		if(stack.field_77994_a <= amount) {
			contents[slot] = null;
			return stack;
		}
		return stack.func_77979_a(amount);
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = contents[slot];
		contents[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		// Minecraft also cuts a stack above the slot limit down to it and marks the chest dirty,
		// but this stub only stores the stack.
		contents[slot] = stack;
	}

	@Override
	public String func_145825_b() {
		return "container.chest";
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
		// This is always true in the stub, while Minecraft's chest also needs the player within 8
		// blocks and the chest still in place.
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

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		contents = new ItemStack[27];
		NBTTagList items = tag.func_150295_c("Items", 10);
		for(int i = 0; i < items.func_74745_c(); i++) {
			NBTTagCompound item = items.func_150305_b(i);
			contents[item.func_74771_c("Slot") & 255] = ItemStack.func_77949_a(item);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		NBTTagList items = new NBTTagList();
		for(int i = 0; i < contents.length; i++) {
			if(contents[i] != null) {
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("Slot", (byte) i);
				items.func_74742_a(contents[i].func_77955_b(item));
			}
		}
		tag.func_74782_a("Items", items);
	}
}
