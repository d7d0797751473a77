/*
 * Checks the destroyer, placed at 0,64,0 facing side 2 so that it works toward -z. Each test
 * starts a fresh game. pulse feeds it power from the west for a single tick and then takes the
 * power away, which re-arms it for the next pulse. The tests cover the offset range, a single
 * firing under held power, where drops go behind it at z 1, drops that go in all or nothing, clean
 * removal, and fading.
 */
package jalvivex.dungeontools.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.tiles.TileDestroyer;
import jalvivex.dungeontools.tiles.TileFade;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;

public class DestroyerTest {
	/**
	 * The tests compare these with assertSame, so they must be the same shared instances.
	 */
	private static final Block STONE = Blocks.field_150348_b, AIR = Blocks.field_150350_a;

	/**
	 * Removing the power is what lets the next pulse fire, because held power fires the destroyer
	 * only once.
	 */
	private static void pulse(TestGame game) {
		game.power(-1, 64, 0, true);
		game.tick(1);
		game.power(-1, 64, 0, false);
	}

	/**
	 * Walks down from from to to, both included; for example, (-1, -4) fills z -1, -2, -3 and -4.
	 */
	private static void stones(TestGame game, int from, int to) {
		for(int z = from; z >= to; z--) {
			game.world.func_147449_b(0, 64, z, STONE);
		}
	}

	@Test
	public void pulseRemovesTheBlocksMinToMaxAheadOnce() throws Exception {
		TestGame game = TestGame.start();
		TileDestroyer tile = game.place(ModBlocks.destroyer, 0, 64, 0, 2);
		// Offset 0 is the block right in front at z -1. Offsets 1 and 2 are therefore z -2 and -3,
		// and the stones at -1 and -4 are left standing.
		tile.minOff = 1;
		tile.maxOff = 2;
		stones(game, -1, -4);
		game.power(-1, 64, 0, true);
		game.tick(1);
		assertSame(STONE, game.world.func_147439_a(0, 64, -1));
		assertSame(AIR, game.world.func_147439_a(0, 64, -2));
		assertSame(AIR, game.world.func_147439_a(0, 64, -3));
		assertSame(STONE, game.world.func_147439_a(0, 64, -4));
		// drop is off by default, so the removed blocks leave nothing behind.
		assertTrue(game.droppedItems().isEmpty());
		// Steady power fires once, however often the neighbours change.
		stones(game, -2, -3);
		// This changes a neighbour while the power is still held; the two ticks show that the
		// change does not fire the destroyer again.
		game.world.func_147449_b(0, 65, 0, STONE);
		game.tick(2);
		assertSame(STONE, game.world.func_147439_a(0, 64, -2));
		game.power(-1, 64, 0, false);
		// After a real off and then on, the destroyer fires again and clears the stones that were
		// put back.
		pulse(game);
		assertSame(AIR, game.world.func_147439_a(0, 64, -2));
	}

	@Test
	public void dropGoesBehindIntoAnInventoryOrAsItemsOrTheBlockStays() throws Exception {
		TestGame game = TestGame.start();
		TileDestroyer tile = game.place(ModBlocks.destroyer, 0, 64, 0, 2);
		tile.drop = true;
		stones(game, -1, -1);
		pulse(game);
		assertSame(AIR, game.world.func_147439_a(0, 64, -1));
		// The item just spawned is the last entity. A z value past 1 puts it behind the destroyer,
		// on the side away from its front.
		Entity item = game.world.field_72996_f.get(game.world.field_72996_f.size() - 1);
		assertSame(STONE, Block.func_149634_a(game.droppedItems().get(0).func_77973_b()));
		assertEquals(1, game.droppedItems().size());
		assertTrue(item.field_70161_v > 1D);

		// With a chest behind the destroyer, the drop goes into the chest instead of spawning, so
		// the item count stays at 1.
		game.world.func_147449_b(0, 64, 1, Blocks.field_150486_ae);
		TileEntityChest chest = (TileEntityChest) game.world.func_147438_o(0, 64, 1);
		stones(game, -1, -1);
		pulse(game);
		assertSame(AIR, game.world.func_147439_a(0, 64, -1));
		assertSame(STONE, Block.func_149634_a(chest.func_70301_a(0).func_77973_b()));
		assertEquals(1, game.droppedItems().size());

		// A full inventory or a solid block behind keeps the block in place.
		for(int i = 0; i < 27; i++) {
			// Full stacks in all 27 slots leave no room, so the stone stays where it is and the
			// first slot keeps its old stack.
			chest.func_70299_a(i, new ItemStack(Blocks.field_150346_d, 64));
		}
		stones(game, -1, -1);
		pulse(game);
		assertSame(STONE, game.world.func_147439_a(0, 64, -1));
		assertSame(Blocks.field_150346_d, Block.func_149634_a(chest.func_70301_a(0).func_77973_b()));
		game.world.func_147449_b(0, 64, 1, STONE);
		pulse(game);
		assertSame(STONE, game.world.func_147439_a(0, 64, -1));
		// Solid stone behind also blocks the drop, and no new item is spawned, so the count is
		// still the 1 from the first pulse.
		assertEquals(1, game.droppedItems().size());
	}

	@Test
	public void aBlockWhoseDropsDoNotAllFitBehindLeavesTheInventoryAsItWas() throws Exception {
		TestGame game = TestGame.start();
		TileDestroyer tile = game.place(ModBlocks.destroyer, 0, 64, 0, 2);
		tile.drop = true;
		game.world.func_147449_b(0, 64, 1, Blocks.field_150486_ae);
		TileEntityChest chest = (TileEntityChest) game.world.func_147438_o(0, 64, 1);
		// Slots 1 to 26 end up full, which leaves only slot 0 free.
		for(int i = 2; i < 27; i++) {
			chest.func_70299_a(i, new ItemStack(Blocks.field_150346_d, 64));
		}
		// The detector drops itself and the stone it holds: with one free slot only the first fits.
		chest.func_70299_a(1, new ItemStack(Blocks.field_150346_d, 64));
		// Breaking the detector gives two stacks, the block itself and the stone it holds, but
		// only one free slot is there for them.
		IInventory detector = game.place(ModBlocks.entityDetector, 0, 64, -1, 2);
		detector.func_70299_a(0, new ItemStack(STONE));
		pulse(game);
		assertSame(ModBlocks.entityDetector, game.world.func_147439_a(0, 64, -1));
		// The first stack would have fit, but slot 0 is still empty, so a partial insert is undone
		// rather than kept.
		assertNull(chest.func_70301_a(0));
		chest.func_70299_a(1, null);
		pulse(game);
		assertSame(AIR, game.world.func_147439_a(0, 64, -1));
		// Once there are two free slots, the block goes into slot 0 and its contents into slot 1.
		assertSame(ModBlocks.entityDetector, Block.func_149634_a(chest.func_70301_a(0).func_77973_b()));
		assertSame(STONE, Block.func_149634_a(chest.func_70301_a(1).func_77973_b()));
	}

	@Test
	public void cleanRemovalNotifiesNoNeighbours() throws Exception {
		TestGame game = TestGame.start();
		TileDestroyer tile = game.place(ModBlocks.destroyer, 0, 64, 0, 2);
		// A second destroyer stands next to the target at 0,64,-2. With minOff and maxOff both 1,
		// the first destroyer removes exactly the redstone block that powers it.
		game.place(ModBlocks.destroyer, 1, 64, -2, 5);
		tile.minOff = tile.maxOff = 1;
		for(boolean clean : new boolean[] {true, false}) {
			tile.clean = clean;
			game.power(0, 64, -2, true);
			// The tick lets the neighbour take in the power and set bit 8 of its metadata before
			// the target is removed.
			game.tick(1);
			pulse(game);
			assertSame(AIR, game.world.func_147439_a(0, 64, -2));
			assertFalse(game.world.field_72995_K);
			// The neighbour powered by the removed block keeps its latch only when removed cleanly.
			assertEquals(clean, (game.world.func_72805_g(1, 64, -2) & 8) != 0);
		}
	}

	@Test
	public void fadeLeavesFadingBlocksThatAreNotHitAgain() throws Exception {
		TestGame game = TestGame.start();
		TileDestroyer tile = game.place(ModBlocks.destroyer, 0, 64, 0, 2);
		tile.fade = true;
		tile.drop = true;
		// The metadata 3 set on the stone here is read back at the fade block once the stone has
		// been hit.
		game.world.func_147465_d(0, 64, -1, STONE, 3, 3);
		pulse(game);
		TileFade fade = (TileFade) game.world.func_147438_o(0, 64, -1);
		assertEquals(Block.func_149682_b(STONE), fade.getStoredBlockID());
		assertEquals(3, game.world.func_72805_g(0, 64, -1));
		// The first hit leaves progress at 0.95. The second hit lowers the same TileFade to 0.9
		// instead of replacing it, and spawns no second item.
		assertEquals(0.95F, fade.getProgress(), 1E-6F);
		pulse(game);
		assertSame(fade, game.world.func_147438_o(0, 64, -1));
		assertEquals(0.9F, fade.getProgress(), 1E-6F);
		assertEquals(1, game.droppedItems().size());
	}
}
