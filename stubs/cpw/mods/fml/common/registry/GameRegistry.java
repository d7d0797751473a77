// Stand-in for FML's GameRegistry (the host's; not served here). Names are kept under the mod's id.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	private static final String DOMAIN = "dungeontools:";

	public static Block registerBlock(Block block, String name) {
		GameData.registerBlock(block, DOMAIN + name);
		return block;
	}

	public static void registerItem(Item item, String name) {
		GameData.registerItem(item, DOMAIN + name);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
		TileEntity.func_145826_a(tileEntityClass, id);
	}
}
