/*
 * Tests the placer tile. Each case builds one at 0,64,0 through the placer helper and fills
 * numbered slots with stacks. It then drives the tile with redstone on the block at 0,64,1 or with
 * auto mode, and reads the blocks it sets along negative z. Offsets count from the first block in
 * front, so offset n lands at z = -(n + 1).
 */
package jalvivex.dungeontools.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.tiles.TileFade;
import jalvivex.dungeontools.tiles.TilePlacer;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class PlacerTest {
	private static final Block STONE = Blocks.field_150348_b, DIRT = Blocks.field_150346_d, AIR = Blocks.field_150350_a;

	/**
	 * Sets up the common starting tile with fade and random off, so placed blocks are plain and
	 * the slot order is fixed. Slot 0 also gets a stack, and the first test shows that nothing is
	 * placed from it.
	 */
	private static TilePlacer placer(TestGame game, int maxOff) {
		TilePlacer tile = game.place(ModBlocks.placer, 0, 64, 0, 2);
		tile.fade = tile.random = false;
		tile.maxOff = maxOff;
		tile.func_70299_a(0, new ItemStack(Blocks.field_150486_ae));
		return tile;
	}

	/**
	 * Turns the power off again after one tick, so the next call is a fresh rising edge.
	 */
	private static void pulse(TestGame game) {
		game.power(0, 64, 1, true);
		game.tick(1);
		game.power(0, 64, 1, false);
	}

	private static Block at(TestGame game, int z) {
		return game.world.func_147439_a(0, 64, z);
	}

	@Test
	public void pulsePlacesSlotsInTurnUsingThemUpAndLeavesBlocksInTheWay() throws Exception {
		TestGame game = TestGame.start();
		// maxOff 3 covers offsets 0 to 3, which is z -1 to -4, so z -5 must stay empty.
		TilePlacer tile = placer(game, 3);
		tile.func_70299_a(1, new ItemStack(STONE, 1, 2));
		tile.func_70299_a(3, new ItemStack(DIRT, 5));
		// The block at z -3 is in the way and override is off, so the placer leaves it and moves
		// on without spending dirt.
		game.world.func_147449_b(0, 64, -3, STONE);
		game.power(0, 64, 1, true);
		game.tick(1);
		// Slot 1's single stone goes to z -1 with its damage value 2 as the block's metadata,
		// which empties the slot. Dirt from slot 3 then fills z -2 and z -4, so 5 - 2 = 3 remain.
		assertSame(STONE, at(game, -1));
		assertEquals(2, game.world.func_72805_g(0, 64, -1));
		assertSame(DIRT, at(game, -2));
		assertSame(STONE, at(game, -3));
		assertSame(DIRT, at(game, -4));
		assertSame(AIR, at(game, -5));
		assertNull(tile.func_70301_a(1));
		assertEquals(3, tile.func_70301_a(3).field_77994_a);
		// The client world sees the last placed block as well.
		assertSame(DIRT, game.mc.field_71441_e.func_147439_a(0, 64, -4));
		// Steady power places once, however often the neighbours change.
		game.world.func_147468_f(0, 64, -1);
		game.tick(1);
		assertSame(AIR, at(game, -1));
	}

	@Test
	public void randomPicksFilledSlotsAndOverrideWithoutConsumeKeepsTheStacks() throws Exception {
		TestGame game = TestGame.start();
		// Offsets 1 to 40 cover z -2 to -41, the same 40 blocks filled below, and override lets
		// the placer replace them.
		TilePlacer tile = placer(game, 40);
		tile.minOff = 1;
		tile.random = tile.override = true;
		tile.consume = false;
		tile.func_70299_a(2, new ItemStack(STONE, 1));
		tile.func_70299_a(9, new ItemStack(DIRT, 1));
		for(int z = -2; z >= -41; z--) {
			game.world.func_147449_b(0, 64, z, Blocks.field_150451_bX);
		}
		pulse(game);
		Set<Block> placed = new HashSet<Block>();
		for(int z = -2; z >= -41; z--) {
			placed.add(at(game, z));
		}
		// All 40 blocks were replaced and both slots were drawn from, yet with consume off each
		// stack still holds its one item.
		assertEquals(new HashSet<Block>(Arrays.asList(STONE, DIRT)), placed);
		assertEquals(1, tile.func_70301_a(2).field_77994_a);
		assertEquals(1, tile.func_70301_a(9).field_77994_a);
	}

	@Test
	public void fadeInStartsFadeBlocksOfTheStoredBlock() throws Exception {
		TestGame game = TestGame.start();
		TilePlacer tile = placer(game, 1);
		tile.fade = true;
		tile.func_70299_a(1, new ItemStack(STONE, 1, 4));
		// The single stone is the tile's only item, so only z -1 gets a fade block. It carries
		// metadata 4, and its progress equals the default fadeSpeed of 0.05.
		pulse(game);
		TileFade fade = (TileFade) game.world.func_147438_o(0, 64, -1);
		assertEquals(Block.func_149682_b(STONE), fade.getStoredBlockID());
		assertEquals(4, game.world.func_72805_g(0, 64, -1));
		assertEquals(0.05F, fade.getProgress(), 1E-6F);
		// A fading block is not replaced, even with override on.
		tile.override = true;
		tile.func_70299_a(1, new ItemStack(DIRT));
		pulse(game);
		assertEquals(Block.func_149682_b(STONE), fade.getStoredBlockID());
		// The new dirt goes to the next free offset, z -2.
		assertEquals(Block.func_149682_b(DIRT), ((TileFade) game.world.func_147438_o(0, 64, -2)).getStoredBlockID());
	}

	@Test
	public void autoPlacesEveryTenTicksWithoutPower() throws Exception {
		TestGame game = TestGame.start();
		// maxOff 0 leaves z -1 as the only target.
		TilePlacer tile = placer(game, 0);
		tile.auto = tile.override = true;
		tile.func_70299_a(1, new ItemStack(STONE));
		tile.func_70299_a(2, new ItemStack(DIRT));
		// Nothing is placed in the first ten ticks. The eleventh tick places slot 1's only stone,
		// and ten ticks later slot 2's dirt replaces it because override is on.
		game.tick(10);
		assertSame(AIR, at(game, -1));
		game.tick(1);
		assertSame(STONE, at(game, -1));
		game.tick(9);
		assertSame(STONE, at(game, -1));
		game.tick(1);
		assertSame(DIRT, at(game, -1));
	}
}
