// Stand-in for FML's registries (the host's; not served here): blocks, items and tile entity ids,
// filled again with the vanilla content at each fresh game.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;

public class GameData {
	private static int nextItemID = 256;

	public static void reset() {
		Block.field_149771_c.clear();
		Item.field_150901_e.clear();
		TileEntity.clearMappings();
		nextItemID = 256;
		registerBlock(Blocks.field_150350_a, "minecraft:air");
		registerBlock(Blocks.field_150348_b, "minecraft:stone");
		registerBlock(Blocks.field_150346_d, "minecraft:dirt");
		registerBlock(Blocks.field_150486_ae, "minecraft:chest");
		registerBlock(Blocks.field_150451_bX, "minecraft:redstone_block");
		registerItem(Items.field_151121_aF, "minecraft:paper");
		registerItem(Items.field_151126_ay, "minecraft:snowball");
		registerItem(Items.field_151123_aH, "minecraft:slime_ball");
		registerItem(Items.field_151057_cb, "minecraft:name_tag");
		TileEntity.func_145826_a(TileEntityChest.class, "Chest");
	}

	static void registerBlock(Block block, String name) {
		// Ids follow registration order here, so dirt gets 2, chest 3 and items count up from 256,
		// unlike vanilla's fixed ids such as dirt 3 and chest 54.
		int id = Block.field_149771_c.size();
		Block.field_149771_c.func_148756_a(id, name, block);
		Item.field_150901_e.func_148756_a(id, name, new ItemBlock(block));
	}

	static void registerItem(Item item, String name) {
		Item.field_150901_e.func_148756_a(nextItemID++, name, item);
	}
}
