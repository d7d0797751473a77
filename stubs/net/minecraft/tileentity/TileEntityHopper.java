// Stand-in for Minecraft 1.7.10's TileEntityHopper (the host's; not served here): only the insertion
// of a stack into an inventory. What does not fit is returned; null when all of it went in.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class TileEntityHopper extends TileEntity {

	public static ItemStack func_145889_a(IInventory inventory, ItemStack stack, int side) {
		int limit = inventory.func_70297_j_();
		for(int slot = 0; slot < inventory.func_70302_i_() && stack != null; slot++) {
			ItemStack present = inventory.func_70301_a(slot);
			if(present == null && inventory.func_94041_b(slot, stack)) {
				int moved = Math.min(stack.field_77994_a, limit);
				inventory.func_70299_a(slot, moved == stack.field_77994_a ? stack : stack.func_77979_a(moved));
				stack = moved == stack.field_77994_a ? null : stack;
			} else if(present != null && present.func_77969_a(stack) && ItemStack.func_77970_a(present, stack)) {
				int moved = Math.min(stack.field_77994_a, Math.min(limit, present.func_77976_d()) - present.field_77994_a);
				if(moved > 0) {
					present.field_77994_a += moved;
					stack.field_77994_a -= moved;
				}
				if(stack.field_77994_a == 0) {
					stack = null;
				}
			}
		}
		inventory.func_70296_d();
		return stack;
	}
}
