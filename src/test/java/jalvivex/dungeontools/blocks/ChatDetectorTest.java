package jalvivex.dungeontools.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.tiles.TileChatDetector;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ChatDetectorTest {
	private TestGame game;
	private TileChatDetector tile;

	private void start() throws Exception {
		game = TestGame.start();
		tile = game.place(ModBlocks.chatDetector, 0, 64, 0, 2);
		tile.message = "open";
		game.tick(3);
	}

	/** The player stands at (0.5, 64, z) and says the line; true when the detector then powers its neighbour. */
	private boolean say(double z, String line) {
		game.player.field_71135_a.func_147364_a(0.5D, 64D, z, 0F, 0F);
		game.mc.field_71439_g.func_71165_d(line);
		return game.world.func_72864_z(1, 64, 0);
	}

	@Test
	public void pulsesWhenItsMessageIsSaidInItsBox() throws Exception {
		start();
		assertTrue(say(-0.5D, "open"));
		game.tick(BlockChatDetector.PULSE_TICKS);
		assertFalse(game.world.func_72864_z(1, 64, 0));
		// A message longer than a text field's default 32 characters is kept when the screen opens and closes.
		String message = "the quick brown fox jumps over the lazy dog";
		tile.message = message;
		game.world.func_147471_g(0, 64, 0);
		game.player.field_71134_c.func_73078_a(game.player, game.world, null, 0, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		game.mc.field_71462_r.keyPressed((char) 0, 1);
		assertEquals(message, tile.message);
	}

	@Test
	public void otherLinesAndSpeakersOutsideTheSizedBoxGiveNothing() throws Exception {
		start();
		assertFalse(say(-0.5D, "close"));
		assertFalse(say(-1.5D, "open"));
		// The screen's sizes widen the box as the entity detector's do.
		tile.zSize = 1;
		assertTrue(say(-1.5D, "open"));
	}

	@Test
	public void sneakBreakingDropsALoadedChatDetector() throws Exception {
		start();
		game.player.func_70095_a(true);
		game.player.field_71134_c.func_73084_b(0, 64, 0);
		ItemStack drop = game.droppedItems().get(0);
		assertSame(Item.func_150898_a(ModBlocks.chatDetector), drop.func_77973_b());
		assertEquals("Loaded Chat Detector", drop.func_82833_r());
		TileChatDetector copy = game.place(drop, 5, 64, 0, 2);
		assertEquals("open", copy.message);
	}
}
