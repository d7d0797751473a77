/*
 * Tests the spawner tile. A pig named Bob is recorded on an entity saver by hitting it, and the
 * saver goes into slot 1. Redstone on the block at z + 1 then makes the tile spawn copies, which
 * are counted among the world's pigs. The field at sets the spawner's x and z, so one test can
 * move it to -5.
 */
package jalvivex.dungeontools.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.items.ModItems;
import jalvivex.dungeontools.tiles.TileSpawner;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class SpawnerTest {

	/**
	 * Counts only pigs, so other entities in the world do not upset the before and after counts.
	 */
	private static List<EntityPig> pigs(TestGame game) {
		List<EntityPig> pigs = new ArrayList<EntityPig>();
		for(Entity entity : game.world.field_72996_f) {
			if(entity instanceof EntityPig) {
				pigs.add((EntityPig) entity);
			}
		}
		return pigs;
	}

	private int at;

	/**
	 * Turns power off first so each call gives a rising edge even if power was left on. Returns
	 * how many pigs appeared in one tick.
	 */
	private int pulse(TestGame game) {
		int before = pigs(game).size();
		game.power(at, 64, at + 1, false);
		game.power(at, 64, at + 1, true);
		game.tick(1);
		return pigs(game).size() - before;
	}

	/**
	 * Returns a fresh saver after the player uses it, sneaking or not. The test expects a spawner
	 * holding either saver to spawn nothing.
	 */
	private static ItemStack playerSaver(TestGame game, boolean sneak) {
		ItemStack saver = new ItemStack(ModItems.entitySaver);
		game.player.func_70095_a(sneak);
		game.player.field_71134_c.func_73085_a(game.player, game.world, saver);
		return saver;
	}

	/** A spawner at at,64,at with amt 3 and a saver that has hit a pig named Bob (not in the world). */
	private TileSpawner spawnerWithPig(TestGame game) {
		TileSpawner tile = game.place(ModBlocks.spawner, at, 64, at, 2);
		// The pig is never added to the world, so every pig counted later is a spawned copy.
		EntityPig pig = new EntityPig(game.world);
		pig.func_94058_c("Bob");
		ItemStack saver = new ItemStack(ModItems.entitySaver);
		game.player.field_71071_by.field_70462_a[0] = saver;
		game.player.func_71059_n(pig);
		tile.func_70299_a(1, saver);
		tile.amt = 3;
		return tile;
	}

	@Test
	public void pulseSpawnsExactCopiesOnceNearTheBlock() throws Exception {
		TestGame game = TestGame.start();
		spawnerWithPig(game).mode = 1;
		game.power(0, 64, 1, true);
		game.tick(1);
		assertEquals(3, pigs(game).size());
		for(EntityPig pig : pigs(game)) {
			assertEquals("Bob", pig.func_94057_bL());
			// With the spawner at 0 its centre is 0.5, so each copy must stand on top of the block
			// at y 65, within the 3 by 3 columns from -1 to 1.
			assertEquals(65D, pig.field_70163_u, 0D);
			assertTrue(Math.abs(pig.field_70165_t - 0.5D) <= 1.5D && Math.abs(pig.field_70161_v - 0.5D) <= 1.5D);
		}
		// Another neighbour change while the power holds spawns nothing; the next pulse does.
		game.world.func_147449_b(1, 64, 0, Blocks.field_150348_b);
		game.tick(3);
		assertEquals(3, pigs(game).size());
		assertEquals(3, pulse(game));
	}

	@Test(timeout = 20000)
	public void randomCountsInACornerAtNegativeCoordinatesAndSavedPlayersAreRefused() throws Exception {
		TestGame game = TestGame.start();
		at = -5;
		TileSpawner tile = spawnerWithPig(game);
		// With exact off the count varies, and over 40 pulses amt 3 must give each of 1, 2 and 3
		// at least once.
		tile.exact = false;
		game.world.func_147449_b(-4, 65, -4, Blocks.field_150348_b);
		Set<Integer> counts = new HashSet<Integer>();
		for(int i = 0; i < 40; i++) {
			counts.add(pulse(game));
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3)), counts);
		for(EntityPig pig : pigs(game)) {
			// The range -5 <= x < -4 is block column -5; a coordinate cut toward zero would land
			// in column -4 instead.
			assertTrue(pig.field_70165_t >= -5D && pig.field_70165_t < -4D && pig.field_70161_v >= -5D && pig.field_70161_v < -4D);
		}
		tile.func_70299_a(1, playerSaver(game, false));
		assertEquals(0, pulse(game));
		tile.func_70299_a(1, playerSaver(game, true));
		assertEquals(0, pulse(game));
	}
}
