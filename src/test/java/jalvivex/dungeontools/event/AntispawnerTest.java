/*
 * Tests how the antispawner denies natural zombie spawns. With chunk on it covers whole chunks:
 * range 1 is its own chunk and range 2 adds the neighbouring chunks. With chunk off it covers a
 * distance around the block, and above limits denial to the block's height and higher. Breaking an
 * antispawner must stop it, and its dropped item keeps its range.
 */
package jalvivex.dungeontools.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.tiles.TileAntispawner;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.SpawnerAnimals;
import net.minecraft.world.WorldServer;

public class AntispawnerTest {
	private TestGame game;
	private TileAntispawner tile;

	private void start() throws Exception {
		game = TestGame.start();
		// At 8,64,8 the tile sits in chunk 0,0.
		tile = game.place(ModBlocks.antispawner, 8, 64, 8, 2);
	}

	private boolean spawns(WorldServer world, float x, float y, float z) {
		// True when the zombie may spawn at that point.
		return SpawnerAnimals.spawnNaturally(world, new EntityZombie(world), x, y, z);
	}

	private boolean spawns(float x, float y, float z) {
		return spawns(game.world, x, y, z);
	}

	@Test
	public void deniesSpawnsInItsChunkRangeOnly() throws Exception {
		start();
		assertFalse(spawns(1, 70, 15));
		assertTrue(spawns(20, 64, 1));
		// x -0.5 is block -1, in chunk -1.
		assertTrue(spawns(-0.5F, 64, 1));
		// The world for dimension 1 is not covered, even at the same coordinates.
		assertTrue(spawns(game.server.func_71218_a(1), 1, 64, 1));
		tile.range = 2;
		// Range 2 adds chunk 1, where x 20 was allowed before.
		assertFalse(spawns(20, 64, 1));
		// Each antispawner registers, though one at 0,0,0 equals every new one until its position is set.
		game.world.func_147449_b(0, 0, 0, ModBlocks.antispawner);
		game.place(ModBlocks.antispawner, 72, 64, 8, 2);
		// x 70 is in chunk 4, the second antispawner's chunk.
		assertFalse(spawns(70, 64, 1));
	}

	@Test
	public void radiusAndAboveRules() throws Exception {
		start();
		tile.chunk = false;
		// At range 1, a point 15 blocks away in z is denied and one 26 blocks above is allowed;
		// range 2 reaches 30 blocks.
		assertFalse(spawns(8, 64, 23));
		assertTrue(spawns(8, 90, 8));
		tile.range = 2;
		assertFalse(spawns(8, 64, 38));
		tile.chunk = true;
		tile.above = true;
		assertTrue(spawns(1, 63, 1));
		// The block is at y 64, so y 63 is allowed and y 64 is denied.
		assertFalse(spawns(1, 64, 1));
	}

	@Test
	public void aBrokenAntispawnerStopsAndItsLoadedCopyDenies() throws Exception {
		start();
		tile.range = 2;
		game.player.func_70095_a(true);
		game.player.field_71134_c.func_73084_b(8, 64, 8);
		assertTrue(spawns(1, 64, 1));
		// Placed in chunk 0,4, the copy with range 2 denies z 56, which is in the neighbouring
		// chunk 3.
		TileAntispawner copy = game.place(game.droppedItems().get(0), 8, 64, 72, 2);
		assertEquals(2, copy.range);
		assertFalse(spawns(8, 64, 56));
	}
}
