/*
 * For every mod block whose tile has its own setting and an inventory, checks what breaking it
 * drops. A sneak-break gives one "Loaded" item, and placing that item restores the setting and the
 * inventory. A plain break drops the contents and then a plain block item. The second test breaks
 * blocks by other means and shows that a player's break drops each thing only once.
 */
package jalvivex.dungeontools.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class LoadedBlockTest {

	/**
	 * The sneak flag stays as set, and every call sets it again. Removing the item entities lets
	 * the next break be counted from empty.
	 */
	private static List<ItemStack> breakAndTake(TestGame game, int x, int z, boolean sneak) {
		game.player.func_70095_a(sneak);
		assertTrue(game.player.field_71134_c.func_73084_b(x, 64, z));
		List<ItemStack> drops = game.droppedItems();
		game.world.field_72996_f.removeIf(entity -> entity instanceof EntityItem);
		return drops;
	}

	private static NBTTagCompound tag(TileEntity tile) {
		NBTTagCompound tag = new NBTTagCompound();
		// Reads the tile's saved state into a fresh compound, so the settings can be edited or
		// compared.
		tile.func_145841_b(tag);
		return tag;
	}

	@Test
	public void sneakBreakCarriesSettingsAndInventoryAndPlainBreakSpills() throws Exception {
		TestGame game = TestGame.start();
		// Each block with a setting of its own tile, given the value 2.
		Object[][] blocks = {{ModBlocks.spawner, "amt"}, {ModBlocks.entityDetector, "xSize"}, {ModBlocks.chatDetector, "ySize"},
				{ModBlocks.particleEmitter, "range"}, {ModBlocks.dispenser, "selectedSlot"}, {ModBlocks.antispawner, "range"},
				{ModBlocks.destroyer, "offset"}, {ModBlocks.placer, "offset"}, {ModBlocks.earthquaker, "strength"}};
		int x = 0;
		for(Object[] entry : blocks) {
			Block block = (Block) entry[0];
			String key = (String) entry[1];
			// Blocks are spaced 20 apart along x, at 20, 40 and so on up to 180, so one block's
			// range cannot reach the next.
			x += 20;
			TileEntity tile = game.place(block, x, 64, 0, 2);
			NBTTagCompound settings = tag(tile);
			settings.func_74768_a(key, 2);
			// Editing the full saved state and loading it back changes only the key, and every
			// other saved field stays as it was.
			tile.func_145839_a(settings);
			((IInventory) tile).func_70299_a(0, new ItemStack(Blocks.field_150346_d));

			List<ItemStack> drops = breakAndTake(game, x, 0, true);
			assertEquals(key, 1, drops.size());
			ItemStack loaded = drops.get(0);
			assertSame(Item.func_150898_a(block), loaded.func_77973_b());
			assertTrue(loaded.func_82833_r(), loaded.func_82833_r().startsWith("Loaded "));

			tile = game.place(loaded, x, 64, 10, 2);
			assertSame(block, game.world.func_147439_a(x, 64, 10));
			NBTTagCompound restored = tag(tile);
			assertEquals(key, 2, restored.func_74762_e(key));
			assertEquals(x, restored.func_74762_e("x"));
			// The restored x and z are the new spot, so the carried data does not move the tile
			// back to where it was broken.
			assertEquals(10, restored.func_74762_e("z"));
			assertSame(Item.func_150898_a(Blocks.field_150346_d), ((IInventory) tile).func_70301_a(0).func_77973_b());

			drops = breakAndTake(game, x, 10, false);
			// A plain break drops two stacks: first the contents, then the block item, which
			// carries no saved data.
			assertEquals(key, 2, drops.size());
			assertSame(Item.func_150898_a(Blocks.field_150346_d), drops.get(0).func_77973_b());
			assertSame(Item.func_150898_a(block), drops.get(1).func_77973_b());
			assertFalse(drops.get(1).func_77942_o());
		}
	}

	@Test
	public void otherCausesDropTheBlockAndItsContentsAndAPlayersBreakDropsThemOnce() throws Exception {
		// A survival game, with the config changed so that the world itself may break these
		// blocks.
		TestGame game = TestGame.start(false, "B:indestructibleBlocks=false");
		for(int x = 0; x < 2; x++) {
			IInventory tile = game.place(ModBlocks.placer, x, 64, 0, 2);
			tile.func_70299_a(1, new ItemStack(Blocks.field_150346_d));
		}
		List<ItemStack> drops = breakAndTake(game, 0, 0, false);
		// The player's break drops the block and its one item, two stacks and not four.
		assertEquals(2, drops.size());
		// A break through the world drops the placer first and its contents second, the reverse of
		// the order in the player's break.
		assertTrue(game.world.func_147480_a(1, 64, 0, true));
		drops = game.droppedItems();
		assertEquals(2, drops.size());
		assertSame(Item.func_150898_a(ModBlocks.placer), drops.get(0).func_77973_b());
		assertSame(Item.func_150898_a(Blocks.field_150346_d), drops.get(1).func_77973_b());
	}
}
