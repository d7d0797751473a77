package jalvivex.dungeontools.util;

import java.util.ArrayList;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ItemUtil {

	/**
	 * Drops the stack as an item entity in the middle of the block at x, y, z.
	 */
	public static void spawnItemStack(World world, int x, int y, int z, ItemStack stack) {
		world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
	}

	/**
	 * Adds copies of the stacks in the inventory of the tile at x, y, z, if one still stands there,
	 * to the drops.
	 */
	public static ArrayList<ItemStack> withContents(World world, int x, int y, int z, ArrayList<ItemStack> drops) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile instanceof IInventory) {
			IInventory inv = (IInventory) tile;
			for(int i = 0; i < inv.func_70302_i_(); i++) {
				if(inv.func_70301_a(i) != null) {
					drops.add(inv.func_70301_a(i).func_77946_l());
				}
			}
		}
		return drops;
	}
}
