// Stand-in for Minecraft 1.7.10's Container (the host's; not served here): slots, clicks that pick
// up, put down or swap with the cursor stack (mode 0) or move a stack over (mode 1, shift), and
// merging a stack into a range of slots.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	/** Copies of the stacks last sent to the client, one per slot. */
	public List<ItemStack> field_75153_a = new ArrayList<ItemStack>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return null;
	}

	/** The cursor stack goes back into the player's inventory. */
	public void func_75134_a(EntityPlayer player) {
		InventoryPlayer inventory = player.field_71071_by;
		if(inventory.func_70445_o() != null) {
			inventory.func_70441_a(inventory.func_70445_o());
			inventory.func_70437_b(null);
		}
	}

	public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player) {
		if(index < 0 || index >= field_75151_b.size()) {
			return null;
		}
		if(mode == 1) {
			return func_82846_b(player, index);
		}
		if(mode != 0) {
			return null;
		}
		InventoryPlayer inventory = player.field_71071_by;
		Slot slot = func_75139_a(index);
		ItemStack inSlot = slot.func_75211_c();
		ItemStack held = inventory.func_70445_o();
		ItemStack result = inSlot == null ? null : inSlot.func_77946_l();
		if(inSlot == null) {
			if(held != null && slot.func_75214_a(held)) {
				int amount = Math.min(button == 0 ? held.field_77994_a : 1, slot.func_75219_a());
				slot.func_75215_d(held.func_77979_a(amount));
				if(held.field_77994_a == 0) {
					inventory.func_70437_b(null);
				}
			}
		} else if(held == null) {
			int amount = button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
			inventory.func_70437_b(slot.func_75209_a(amount));
			slot.func_82870_a(player, inventory.func_70445_o());
		} else if(slot.func_75214_a(held)) {
			if(inSlot.func_77969_a(held) && ItemStack.func_77970_a(inSlot, held)) {
				int room = Math.min(slot.func_75219_a(), inSlot.func_77976_d()) - inSlot.field_77994_a;
				int amount = Math.min(button == 0 ? held.field_77994_a : 1, room);
				if(amount > 0) {
					held.field_77994_a -= amount;
					inSlot.field_77994_a += amount;
					if(held.field_77994_a == 0) {
						inventory.func_70437_b(null);
					}
				}
				slot.func_75218_e();
			} else if(held.field_77994_a <= slot.func_75219_a()) {
				slot.func_75215_d(held);
				inventory.func_70437_b(inSlot);
			}
		}
		return result;
	}

	/** Fills stacks of the same kind in start..end - 1 first (backwards when reverse), then empty slots. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for(int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
			for(int i = 0; i < end - start && stack.field_77994_a > 0; i++) {
				Slot slot = func_75139_a(reverse ? end - 1 - i : start + i);
				ItemStack present = slot.func_75211_c();
				int limit = Math.min(slot.func_75219_a(), stack.func_77976_d());
				if(pass == 0 && present != null && present.func_77969_a(stack) && ItemStack.func_77970_a(present, stack)
						&& present.field_77994_a < limit) {
					int amount = Math.min(stack.field_77994_a, limit - present.field_77994_a);
					present.field_77994_a += amount;
					stack.field_77994_a -= amount;
					slot.func_75218_e();
					moved = true;
				} else if(pass == 1 && present == null) {
					slot.func_75215_d(stack.func_77979_a(Math.min(stack.field_77994_a, limit)));
					moved = true;
				}
			}
		}
		return moved;
	}
}
