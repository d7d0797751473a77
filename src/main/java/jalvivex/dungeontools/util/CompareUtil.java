/*
 * Each overload looks up the numeric ids of both arguments with the same static call and compares
 * them with ==.
 */
package jalvivex.dungeontools.util;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * Compares by registry id.
 */
public class CompareUtil {

	public static boolean compareIDs(Item first, Item second) {
		return Item.func_150891_b(first) == Item.func_150891_b(second);
	}

	public static boolean compareIDs(Block first, Block second) {
		return Block.func_149682_b(first) == Block.func_149682_b(second);
	}
}
