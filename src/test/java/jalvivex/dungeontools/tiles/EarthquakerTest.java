/*
 * Tests the earthquaker with a powered box built from a 3x3x3 block of stone. A player inside the
 * box is shaken on the client but not on the server, and one outside is not shaken. The client
 * sprays particles whose block and metadata match the stone at their position. The shaken helper
 * reads two of the player's fields and then zeroes them, so each call reports only what happened
 * since the previous one.
 */
package jalvivex.dungeontools.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.blocks.ModBlocks;
import net.minecraft.client.particle.EntityDiggingFX;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;

public class EarthquakerTest {

	private static boolean shaken(EntityPlayer player) {
		boolean shaken = player.field_70726_aT != 0F && player.field_71109_bG != 0F;
		player.field_70726_aT = player.field_71109_bG = 0F;
		return shaken;
	}

	@Test
	public void shakesPlayersInItsBoxAndSpraysBlockParticlesOnTheClientWhilePowered() throws Exception {
		TestGame game = TestGame.start();
		TileEarthquaker tile = game.place(ModBlocks.earthquaker, 0, 64, 0, 2);
		// With sizes of 1, the box covers x -1..1, y 63..65 and z -3..-1, which are the 27 blocks
		// the loop below fills.
		tile.xSize = tile.ySize = tile.zSize = 1;
		tile.strength = 1F;
		EntityPlayer client = game.mc.field_71439_g;
		game.player.field_71135_a.func_147364_a(0.5D, 64D, -2.5D, 0F, 0F);
		// The box is stone whose metadata tells the column apart.
		for(int i = 0; i < 27; i++) {
			// i % 3 - 1 gives x from -1 to 1, i / 3 % 3 + 63 gives y 63..65, i / 9 - 3 gives z
			// -3..-1, and metadata i % 3 + 1 is 1, 2 and 3 for x -1, 0 and 1. For example, i = 14
			// places stone of metadata 3 at (1, 64, -2).
			game.world.func_147465_d(i % 3 - 1, 63 + i / 3 % 3, i / 9 - 3, Blocks.field_150348_b, i % 3 + 1, 3);
		}
		game.power(0, 64, 1, true);
		game.tick(1);
		assertTrue(shaken(client));
		assertFalse(shaken(game.player));
		// A 3x3x3 box at strength 1: 13 particles in the box, each of the block and metadata it is in.
		assertEquals(13, game.mc.field_71452_i.particles.size());
		for(EntityFX particle : game.mc.field_71452_i.particles) {
			assertSame(Blocks.field_150348_b, ((EntityDiggingFX) particle).block);
			// So floor(x) + 2 must equal the metadata: a particle at x 0.4 lies in column 0 and
			// must carry metadata 2.
			assertEquals((int) Math.floor(particle.field_70165_t) + 2, ((EntityDiggingFX) particle).meta);
			assertTrue(particle.field_70165_t >= -1D && particle.field_70165_t <= 2D);
			assertTrue(particle.field_70161_v >= -3D && particle.field_70161_v <= 0D);
		}

		// Outside the box, nothing shakes.
		game.player.field_71135_a.func_147364_a(0.5D, 64D, 2.5D, 0F, 0F);
		game.tick(1);
		assertFalse(shaken(client));
		game.player.field_71135_a.func_147364_a(0.5D, 64D, -2.5D, 0F, 0F);
		// With power off, nothing shakes and no particles are added, even with the player back
		// inside the box.
		game.power(0, 64, 1, false);
		game.mc.field_71452_i.particles.clear();
		game.tick(1);
		assertFalse(shaken(client));
		assertTrue(game.mc.field_71452_i.particles.isEmpty());
	}
}
