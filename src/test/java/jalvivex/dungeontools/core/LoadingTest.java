/*
 * Checks what mod loading leaves behind. Every block and item must be registered under the
 * dungeontools prefix, display names and the creative tab must be set, and each tile entity id
 * must round-trip through a tag. The fade tile must also have its renderer. A second test runs the
 * PlacerExample program and compares its printed output.
 */
package jalvivex.dungeontools.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.items.ModItems;
import jalvivex.dungeontools.proxies.ClientProxy;
import jalvivex.dungeontools.render.TileRendererFade;
import jalvivex.dungeontools.tiles.TileFade;
import jalvivex.dungeontools.tiles.TilePlacer;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class LoadingTest {

	@Test
	public void loadingRegistersBlocksItemsTilesAndTheTab() throws Exception {
		TestGame game = TestGame.start();
		assertNotNull(DungeonTools.instance);
		assertTrue(DungeonTools.proxy instanceof ClientProxy);
		String[] blocks = {"dt_spawner", "dt_entitydetector", "dt_chatdetector", "dt_particleEmitter", "dt_dispenser", "dt_antispawner",
				"dt_destroyer", "dt_placer", "dt_earthquaker", "dt_fade"};
		// Each block must also have an item form, so it can exist as a stack.
		for(String name : blocks) {
			Block block = (Block) Block.field_149771_c.func_82594_a("dungeontools:" + name);
			assertNotNull(name, block);
			assertNotNull(name, Item.func_150898_a(block));
		}
		for(String name : new String[] {"dt_entitysaver", "dt_particle", "dt_charm", "dt_legendaryCharm"}) {
			assertNotNull(name, Item.field_150901_e.func_82594_a("dungeontools:" + name));
		}
		assertEquals("Placer", new ItemStack(ModBlocks.placer).func_82833_r());
		assertEquals("Legendary Charm", new ItemStack(ModItems.legendaryCharm).func_82833_r());
		assertSame(DungeonTools.modTab, ModBlocks.spawner.func_149708_J());
		assertSame(DungeonTools.modTab, ModItems.particle.func_77640_w());
		assertEquals("Dungeon Tools", DungeonTools.modTab.func_78024_c());
		// The tab's icon is the spawner's item.
		assertSame(Item.func_150898_a(ModBlocks.spawner), DungeonTools.modTab.func_78016_d());

		// Each tile entity id is saved in the tile's tag and brings the same class back.
		String[] ids = {"tlSpawner", "tlEntityDetector", "tlChatDetector", "tlParticleEmitter", "tlDTDispenser", "tlAntispawner",
				"tlDestroyer", "tlPlacer", "tlEarthquaker", "tlFade"};
		for(String id : ids) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("id", id);
			// Each tile is built from a tag that holds only its id. Saving it must write the same
			// id back, which fails if the id is unregistered or tied to the wrong class.
			TileEntity tile = TileEntity.func_145827_c(tag);
			assertNotNull(id, tile);
			NBTTagCompound saved = new NBTTagCompound();
			tile.func_145841_b(saved);
			assertEquals(id, saved.func_74779_i("id"));
		}
		// Setting the block alone must create its tile at that spot.
		game.world.func_147449_b(0, 70, 0, ModBlocks.placer);
		assertTrue(game.world.func_147438_o(0, 70, 0) instanceof TilePlacer);
		assertTrue(TileEntityRendererDispatcher.field_147556_a.func_147547_b(new TileFade()) instanceof TileRendererFade);
	}

	@Test
	public void exampleSetsTheStone() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on, so every printed line reaches the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		try {
			// PlacerExample is in the default package, which an import cannot reach, so it is
			// loaded by name. The empty array is cast to Object so it is passed as the one
			// argument of main instead of being spread as varargs.
			Class.forName("PlacerExample").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			// Restored in finally, so a failing example does not leave System.out redirected for
			// later tests.
			System.setOut(out);
		}
		// Expects each line to end in a bare \n.
		assertEquals("0 64 -1: minecraft:stone\n0 64 -2: minecraft:stone\n0 64 -3: minecraft:air\n", printed.toString());
	}
}
