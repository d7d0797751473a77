// Stand-in for Minecraft 1.7.10's ItemInWorldManager (the host's; not served here): a server
// player's clicks on blocks and with items, and breaking blocks.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemInWorldManager {
	public World field_73092_a;
	public EntityPlayerMP field_73090_b;

	public ItemInWorldManager(World world) {
		field_73092_a = world;
	}

	private boolean creative() {
		return field_73090_b.field_71075_bZ.field_75098_d;
	}

	/** Right click on a block: the block is used, unless the player sneaks with an item; else the item is. */
	public boolean func_73078_a(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, float hitX, float hitY,
			float hitZ) {
		if(stack != null && stack.func_77973_b().onItemUseFirst(stack, player, world, x, y, z, side, hitX, hitY, hitZ)) {
			return true;
		}
		if(!player.func_70093_af() || stack == null) {
			if(world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ)) {
				return true;
			}
		}
		if(stack == null) {
			return false;
		}
		int size = stack.field_77994_a;
		boolean used = stack.func_77943_a(player, world, x, y, z, side, hitX, hitY, hitZ);
		if(creative()) {
			stack.field_77994_a = size;
		}
		removeEmptyHeldStack(player, stack);
		return used;
	}

	/** Right click with the held item in the air. */
	public boolean func_73085_a(EntityPlayer player, World world, ItemStack stack) {
		ItemStack result = stack.func_77957_a(world, player);
		if(result != stack) {
			player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result;
		}
		removeEmptyHeldStack(player, result);
		return true;
	}

	private void removeEmptyHeldStack(EntityPlayer player, ItemStack stack) {
		if(stack != null && stack.field_77994_a <= 0 && player.field_71071_by.func_70448_g() == stack) {
			player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
		}
	}

	/** Breaks the block; a block of hardness below 0 only gives way to a creative player. */
	public boolean func_73084_b(int x, int y, int z) {
		Block block = field_73092_a.func_147439_a(x, y, z);
		int meta = field_73092_a.func_72805_g(x, y, z);
		if(!creative() && block.func_149712_f(field_73092_a, x, y, z) < 0) {
			return false;
		}
		block.func_149681_a(field_73092_a, x, y, z, meta, field_73090_b);
		boolean removed = field_73092_a.func_147468_f(x, y, z);
		if(removed && !creative()) {
			block.func_149636_a(field_73092_a, field_73090_b, x, y, z, meta);
		}
		return removed;
	}
}
