/*
 * Tests shift-click moves between tile containers and the player. A container lists the tile's
 * slots first and the player's 36 after, so with the placer, container slot 10 is the player's
 * main[9]. It also checks that the detector's camouflage slot reaches the client tile and that the
 * container refuses a player who has moved far away.
 */
package jalvivex.dungeontools.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.tiles.TileEntityDetector;
import jalvivex.dungeontools.tiles.TilePlacer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ContainerTest {

	/** Opens the block's screen and shift-clicks a slot in it as the client does. */
	private static void shiftClick(TestGame game, int x, int slot) {
		game.player.field_71134_c.func_73078_a(game.player, game.world, null, x, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		game.mc.field_71442_b.func_78753_a(game.player.field_71070_bA.field_75152_c, slot, 0, 1, game.mc.field_71439_g);
	}

	@Test
	public void shiftClickMovesStacksBetweenTileAndPlayer() throws Exception {
		TestGame game = TestGame.start();
		ItemStack[] main = game.player.field_71071_by.field_70462_a;
		TilePlacer placer = game.place(ModBlocks.placer, 0, 64, 0, 2);
		main[9] = new ItemStack(Blocks.field_150346_d, 20);
		// Slot 0 is passed over, so all 20 dirt land in slot 1.
		shiftClick(game, 0, 10);
		assertNull(main[9]);
		assertEquals(20, placer.func_70301_a(1).field_77994_a);
		shiftClick(game, 0, 1);
		assertNull(placer.func_70301_a(1));
		// Moving back fills from the player's last slot, main[8], not main[9] where the stack came
		// from.
		assertEquals(20, main[8].field_77994_a);

		// One item per slot, slot 1 before the camouflage slot 0, whose change reaches the client tile.
		TileEntityDetector detector = game.place(ModBlocks.entityDetector, 3, 64, 0, 2);
		main[9] = new ItemStack(Blocks.field_150348_b, 3);
		// Container slot 2 is main[9] here, so the detector has two slots; of the 3 stone, one
		// goes to each slot and 1 stays behind.
		shiftClick(game, 3, 2);
		assertEquals(1, main[9].field_77994_a);
		assertEquals(1, detector.func_70301_a(1).field_77994_a);
		ItemStack camouflage = ((IInventory) game.mc.field_71441_e.func_147438_o(3, 64, 0)).func_70301_a(0);
		assertSame(Item.func_150898_a(Blocks.field_150348_b), camouflage.func_77973_b());

		// At 20 blocks from the detector in z, the container no longer accepts the player.
		game.player.func_70012_b(3.5D, 64D, 20D, 0F, 0F);
		assertFalse(game.player.field_71070_bA.func_75145_c(game.player));
	}
}
