package jalvivex.dungeontools.util;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemUtil {

	/**
	 * Drops the stack as an item entity in the middle of the block at x, y, z.
	 */
	public static void spawnItemStack(World world, int x, int y, int z, ItemStack stack) {
		world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
	}
}
