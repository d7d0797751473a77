/*
 * Tests that each config entry reaches the game. A start with default settings must write all six
 * entries back to the file, leave blocks unbreakable, put items in the mod's own tab, show
 * tooltips and keep survival players out. A start with every entry changed must reverse each of
 * these. It must also pass the new fadeSpeed and tickrate on to fade blocks and the destroyer.
 */
package jalvivex.dungeontools.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.core.DungeonTools;
import jalvivex.dungeontools.items.ModItems;
import jalvivex.dungeontools.tiles.TileDestroyer;
import jalvivex.dungeontools.tiles.TileFade;
import jalvivex.dungeontools.tiles.TilePlacer;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ConfigTest {

	/**
	 * True when some registered creative tab has the label LoadingTest expects from the mod tab;
	 * this is how the tests tell whether that tab was added.
	 */
	private static boolean ownTabListed() {
		return Arrays.stream(CreativeTabs.field_78032_a).anyMatch(tab -> tab.func_78024_c().equals("Dungeon Tools"));
	}

	@Test
	public void defaultsAreWrittenBack() throws Exception {
		TestGame game = TestGame.start();
		String file = new String(Files.readAllBytes(game.configFile.toPath()), StandardCharsets.UTF_8);
		for(String entry : new String[] {"B:indestructibleBlocks=true", "B:useNewTab=true", "B:denyAccessInSurvival=true", "B:charmTooltip=true",
				"D:fadeSpeed=0.05", "I:tickrate=20"}) {
			assertTrue(entry, file.contains(entry));
		}
		// With indestructibleBlocks on, the placer's hardness is -1; the next test expects 3 when
		// it is off.
		assertEquals(-1F, ModBlocks.placer.func_149712_f(game.world, 0, 0, 0), 0F);
		assertSame(DungeonTools.modTab, ModItems.charm.func_77640_w());
		assertTrue(ownTabListed());
		// A survival player can neither break the block nor open its screen.
		game.player.field_71075_bZ.field_75098_d = false;
		TilePlacer placer = game.place(ModBlocks.placer, 0, 64, 0, 2);
		// The break attempt fails, the use leaves no container open, and the same tile is still at
		// 0,64,0.
		assertEquals(false, game.player.field_71134_c.func_73084_b(0, 64, 0));
		game.player.field_71134_c.func_73078_a(game.player, game.world, null, 0, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		assertNull(game.player.field_71070_bA);
		assertSame(placer, game.world.func_147438_o(0, 64, 0));
	}

	@Test
	public void eachSettingIsFollowed() throws Exception {
		// Every entry gets the opposite or a new value, so each check below can pass only if its
		// entry was read.
		TestGame game = TestGame.start(false, "B:indestructibleBlocks=false", "B:useNewTab=false", "B:denyAccessInSurvival=false",
				"B:charmTooltip=false", "D:fadeSpeed=0.25", "I:tickrate=5");
		for(Block block : new Block[] {ModBlocks.spawner, ModBlocks.entityDetector, ModBlocks.chatDetector, ModBlocks.particleEmitter,
				ModBlocks.dispenser, ModBlocks.antispawner, ModBlocks.destroyer, ModBlocks.placer, ModBlocks.earthquaker}) {
			assertEquals(3F, block.func_149712_f(game.world, 0, 0, 0), 0F);
			assertSame(CreativeTabs.field_78028_d, block.func_149708_J());
		}
		// With useNewTab off, the blocks and the saver share one vanilla tab and the charm goes to
		// another.
		assertSame(CreativeTabs.field_78026_f, ModItems.charm.func_77640_w());
		assertSame(CreativeTabs.field_78028_d, ModItems.entitySaver.func_77640_w());
		assertFalse(ownTabListed());
		List<String> tooltip = new ArrayList<String>();
		ModItems.charm.func_77624_a(new ItemStack(ModItems.charm), game.player, tooltip, false);
		ModItems.legendaryCharm.func_77624_a(new ItemStack(ModItems.legendaryCharm), game.player, tooltip, false);
		// Neither charm adds a line to the shared list while charmTooltip is off.
		assertTrue(tooltip.isEmpty());

		// A survival player opens the screen.
		TilePlacer placer = game.place(ModBlocks.placer, 0, 64, 0, 2);
		game.player.field_71134_c.func_73078_a(game.player, game.world, null, 0, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		assertTrue(game.player.field_71070_bA != null);

		// The fade block made by the placer moves by fadeSpeed each tick.
		placer.func_70299_a(1, new ItemStack(Blocks.field_150348_b, 5));
		game.power(0, 64, 1, true);
		game.tick(1);
		TileFade fade = (TileFade) game.world.func_147438_o(0, 64, -1);
		NBTTagCompound tag = new NBTTagCompound();
		fade.func_145841_b(tag);
		// The speed saved in the fade tile's tag is 0.25, the configured fadeSpeed.
		assertEquals(0.25F, tag.func_74760_g("speed"), 0F);

		// An auto destroyer fires every tickrate ticks.
		TileDestroyer destroyer = game.place(ModBlocks.destroyer, 10, 64, 0, 2);
		destroyer.auto = true;
		game.world.func_147449_b(10, 64, -1, Blocks.field_150348_b);
		// With tickrate 5 the block is still there after 4 ticks and gone after 6.
		game.tick(4);
		assertSame(Blocks.field_150348_b, game.world.func_147439_a(10, 64, -1));
		game.tick(2);
		assertSame(Blocks.field_150350_a, game.world.func_147439_a(10, 64, -1));
	}
}
