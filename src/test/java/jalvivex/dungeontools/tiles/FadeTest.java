/*
 * Tests fade tiles set up with a stored block id, metadata 3, a start progress of 0.5 and a speed:
 * 0.25 for the stone at x 0 and -0.25 for the dirt at x 2. The client's copy must hold the same
 * stored block and progress. After three ticks both fade blocks are still there on both sides.
 * After a fourth tick, on both sides, the stone tile has become stone with metadata 3 and the dirt
 * tile has become air.
 */
package jalvivex.dungeontools.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.blocks.ModBlocks;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class FadeTest {

	private static TileFade fade(TestGame game, int x, Block block, float speed) {
		game.world.func_147449_b(x, 64, 0, ModBlocks.fade);
		TileFade tile = (TileFade) game.world.func_147438_o(x, 64, 0);
		// The arguments are the stored block id, its metadata 3, the start progress 0.5 and the
		// speed; the test checks the first three directly.
		tile.init(Block.func_149682_b(block), 3, 0.5F, speed);
		return tile;
	}

	@Test
	public void fadingInEndsAsTheStoredBlockWithItsMetadataAndFadingOutAsAir() throws Exception {
		TestGame game = TestGame.start();
		fade(game, 0, Blocks.field_150348_b, 0.25F);
		fade(game, 2, Blocks.field_150346_d, -0.25F);
		World client = game.mc.field_71441_e;
		TileFade drawn = (TileFade) client.func_147438_o(0, 64, 0);
		assertEquals(Block.func_149682_b(Blocks.field_150348_b), drawn.getStoredBlockID());
		assertEquals(0.5F, drawn.getProgress(), 0F);
		// Progress at exactly 1 or 0 keeps the fade block one more tick.
		game.tick(3);
		for(World world : new World[] {game.world, client}) {
			assertSame(ModBlocks.fade, world.func_147439_a(0, 64, 0));
			assertSame(ModBlocks.fade, world.func_147439_a(2, 64, 0));
		}
		// On the fourth tick both fades end, on the server and in the client world alike.
		game.tick(1);
		for(World world : new World[] {game.world, client}) {
			assertSame(Blocks.field_150348_b, world.func_147439_a(0, 64, 0));
			assertEquals(3, world.func_72805_g(0, 64, 0));
			assertSame(Blocks.field_150350_a, world.func_147439_a(2, 64, 0));
		}
	}
}
