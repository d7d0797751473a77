/*
 * Checks the dispenser, which is placed at 0,64,0 facing side 2 and powered from behind at 0,64,1.
 * A listener added to the world records the type of each event it reports, and these stand for
 * sounds. pulse collects the thrown items and removes them, so each call returns only what was
 * thrown since the last one.
 */
package jalvivex.dungeontools.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.tiles.TileDTDispenser;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class DispenserTest {
	private TestGame game;
	private TileDTDispenser tile;
	private final List<Integer> sounds = new ArrayList<Integer>();

	private void start() throws Exception {
		game = TestGame.start();
		tile = game.place(ModBlocks.dispenser, 0, 64, 0, 2);
		game.world.func_72954_a(new RenderGlobal(game.mc) {
			@Override
			public void func_72706_a(EntityPlayer player, int type, int x, int y, int z, int data) {
				// Only the type is kept, so the tests can assert on the order and number of
				// events.
				sounds.add(type);
			}
		});
	}

	/** Powers the dispenser from behind for a tick, unpowers it, and takes away the items thrown. */
	private List<EntityItem> pulse() {
		game.power(0, 64, 1, true);
		game.tick(1);
		game.power(0, 64, 1, false);
		List<EntityItem> thrown = new ArrayList<EntityItem>();
		for(Entity entity : game.world.field_72996_f) {
			if(entity instanceof EntityItem) {
				thrown.add((EntityItem) entity);
			}
		}
		// Taking the items out of the world keeps them from showing up in a later pulse.
		game.world.field_72996_f.removeAll(thrown);
		return thrown;
	}

	private static void assertThrown(List<EntityItem> thrown, Block block, int count) {
		assertEquals(1, thrown.size());
		ItemStack stack = thrown.get(0).func_92059_d();
		assertSame(Item.func_150898_a(block), stack.func_77973_b());
		assertEquals(count, stack.field_77994_a);
	}

	@Test
	public void throwsTheSelectedItemOutOfItsFrontAndMovesOn() throws Exception {
		start();
		// With random off, the selection moves through the slots in order. With mute off, each
		// throw raises an event.
		tile.random = false;
		tile.mute = false;
		tile.func_70299_a(1, new ItemStack(Blocks.field_150348_b, 3));
		tile.func_70299_a(3, new ItemStack(Blocks.field_150346_d, 2));
		// Opening the dispenser's screen lets the client's view of its slots be checked after the
		// throw.
		game.player.field_71134_c.func_73078_a(game.player, game.world, null, 0, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		game.power(0, 64, 1, true);
		game.tick(1);
		// The open screen on the client shows what is left.
		assertEquals(2, game.mc.field_71439_g.field_71070_bA.func_75139_a(1).func_75211_c().field_77994_a);
		List<EntityItem> thrown = pulse();
		assertThrown(thrown, Blocks.field_150348_b, 1);
		// A negative position and a negative motion on z mean the item left through the front,
		// toward -z.
		assertTrue(thrown.get(0).field_70161_v < 0D && thrown.get(0).field_70179_y < 0D);
		assertEquals(2, tile.func_70301_a(1).field_77994_a);
		assertEquals(Arrays.asList(1000), sounds);
		// The next pulse skips the empty slot 2 and throws from slot 3.
		assertThrown(pulse(), Blocks.field_150346_d, 1);
		// Held power is one pulse: another neighbour change throws nothing more.
		game.power(0, 64, 1, true);
		game.tick(1);
		game.world.func_147449_b(1, 64, 0, Blocks.field_150348_b);
		game.tick(1);
		// The rising power throws one stone, as the selection wraps from slot 3 back to slot 1.
		// The neighbour change adds no second throw.
		assertThrown(pulse(), Blocks.field_150348_b, 1);
	}

	@Test
	public void randomStackKeepAndMuteFlagsChangeTheThrow() throws Exception {
		start();
		// consume off leaves the stack where it is. stack on throws the whole stack of 4 instead
		// of a single item.
		tile.consume = false;
		tile.stack = true;
		// Random (the default) finds slot 5 though the selected slot 1 is empty; mute is the default.
		tile.func_70299_a(5, new ItemStack(Blocks.field_150346_d, 4));
		assertThrown(pulse(), Blocks.field_150346_d, 4);
		assertEquals(4, tile.func_70301_a(5).field_77994_a);
		// An empty list shows that mute is on unless it is switched off.
		assertTrue(sounds.isEmpty());
	}

	@Test
	public void sneakBreakingDropsALoadedDispenser() throws Exception {
		start();
		tile.stack = true;
		tile.func_70299_a(2, new ItemStack(Blocks.field_150346_d, 7));
		game.player.func_70095_a(true);
		game.player.field_71134_c.func_73084_b(0, 64, 0);
		List<ItemStack> drops = game.droppedItems();
		assertEquals(1, drops.size());
		TileDTDispenser copy = game.place(drops.get(0), 5, 64, 0, 2);
		assertTrue(copy.stack);
		// The item from a sneak-break carries both the stack flag and the stack of 7 in slot 2
		// over to the copy.
		assertEquals(7, copy.func_70301_a(2).field_77994_a);
	}
}
