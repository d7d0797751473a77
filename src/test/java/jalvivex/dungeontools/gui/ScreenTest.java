/*
 * Tests the block screens on the client and what their controls do. Each of the nine blocks must
 * open its own container and screen, draw a background and close on Escape, and survival players
 * must be refused. Then each screen's buttons, sliders and text field are driven with synthetic
 * mouse and key events. Both the server tile and the client's copy are checked for the values set.
 * Blocks sit 3 apart along x at y 64, z 0.
 */
package jalvivex.dungeontools.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.container.ContainerAntispawner;
import jalvivex.dungeontools.container.ContainerChatDetector;
import jalvivex.dungeontools.container.ContainerDTDispenser;
import jalvivex.dungeontools.container.ContainerDestroyer;
import jalvivex.dungeontools.container.ContainerEarthquaker;
import jalvivex.dungeontools.container.ContainerEntityDetector;
import jalvivex.dungeontools.container.ContainerParticleEmitter;
import jalvivex.dungeontools.container.ContainerPlacer;
import jalvivex.dungeontools.container.ContainerSpawner;
import jalvivex.dungeontools.tiles.TileAntispawner;
import jalvivex.dungeontools.tiles.TileChatDetector;
import jalvivex.dungeontools.tiles.TileDTDispenser;
import jalvivex.dungeontools.tiles.TileDestroyer;
import jalvivex.dungeontools.tiles.TileEarthquaker;
import jalvivex.dungeontools.tiles.TileEntityDetector;
import jalvivex.dungeontools.tiles.TileParticleEmitter;
import jalvivex.dungeontools.tiles.TilePlacer;
import jalvivex.dungeontools.tiles.TileSpawner;
import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class ScreenTest {

	private TestGame game;

	private GuiContainer open(int x) {
		// Returns the client's current screen, which is null when the server refused to open one.
		game.player.field_71134_c.func_73078_a(game.player, game.world, null, x, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		return (GuiContainer) game.mc.field_71462_r;
	}

	private static void click(GuiScreen screen, GuiButton button, int mouseButton) {
		// Presses and releases one pixel inside the button's top-left corner; below, button 0
		// steps a setting up and button 1 steps it down.
		screen.mousePressed(button.field_146128_h + 1, button.field_146129_i + 1, mouseButton);
		screen.mouseReleased(button.field_146128_h + 1, button.field_146129_i + 1, mouseButton);
	}

	private static void drag(GuiScreen screen, GuiButton slider, int from, int to) {
		// Presses and releases at different x offsets along the slider; the value comes from the
		// release point.
		screen.mousePressed(slider.field_146128_h + from, slider.field_146129_i + 1, 0);
		screen.mouseReleased(slider.field_146128_h + to, slider.field_146129_i + 1, 0);
	}

	/** The server's tile and, sent on by the server, the client's. */
	@SuppressWarnings("unchecked")
	private <T extends TileEntity> void both(int x, Consumer<T> check) {
		check.accept((T) game.world.func_147438_o(x, 64, 0));
		check.accept((T) game.mc.field_71441_e.func_147438_o(x, 64, 0));
	}

	@Test
	public void eachBlockOpensItsContainerAndScreen() throws Exception {
		game = TestGame.start();
		Block[] blocks = {ModBlocks.spawner, ModBlocks.entityDetector, ModBlocks.chatDetector, ModBlocks.particleEmitter, ModBlocks.dispenser,
				ModBlocks.antispawner, ModBlocks.destroyer, ModBlocks.placer, ModBlocks.earthquaker};
		Class<?>[] containers = {ContainerSpawner.class, ContainerEntityDetector.class, ContainerChatDetector.class, ContainerParticleEmitter.class,
				ContainerDTDispenser.class, ContainerAntispawner.class, ContainerDestroyer.class, ContainerPlacer.class, ContainerEarthquaker.class};
		Class<?>[] screens = {GuiSpawner.class, GuiEntityDetector.class, GuiChatDetector.class, GuiParticleEmitter.class, GuiDTDispenser.class,
				GuiAntispawner.class, GuiDestroyer.class, GuiPlacer.class, GuiEarthquaker.class};
		for(int i = 0; i < 9; i++) {
			IInventory tile = game.place(blocks[i], 3 * i, 64, 0, 2);
			GuiContainer screen = open(3 * i);
			Container container = game.player.field_71070_bA;
			assertSame(containers[i], container.getClass());
			// Each container holds the tile's slots plus the player's 36.
			assertEquals(tile.func_70302_i_() + 36, container.field_75151_b.size());
			assertTrue(container.func_75145_c(game.player));
			assertSame(screens[i], screen.getClass());
			assertSame(containers[i], screen.field_147002_h.getClass());
			assertEquals(container.field_75152_c, screen.field_147002_h.field_75152_c);
			// Cleared first, so the assertion below proves the background draw bound a texture.
			game.mc.field_71446_o.bound = null;
			Method background = screens[i].getDeclaredMethod("func_146976_a", float.class, int.class, int.class);
			background.setAccessible(true);
			background.invoke(screen, 0F, 0, 0);
			assertNotNull(game.mc.field_71446_o.bound);
			// Key code 1 is Escape, which closes both the screen and the player's container.
			screen.keyPressed('\0', 1);
			assertNull(game.mc.field_71462_r);
			assertNull(game.player.field_71070_bA);

			// A survival player is refused by the default config.
			game.player.field_71075_bZ.field_75098_d = false;
			assertNull(open(3 * i));
			assertNull(game.player.field_71070_bA);
			game.player.field_71075_bZ.field_75098_d = true;
		}
		for(ResourceLocation texture : new ResourceLocation[] {GuiIconButton.buttonIcons, GuiDTDispenser.selected, GuiPlacer.selected}) {
			// Binds each shared texture the screens use; none may throw.
			game.mc.field_71446_o.func_110577_a(texture);
		}
	}

	@Test
	public void screenControlsSetTheServerTile() throws Exception {
		game = TestGame.start();
		game.place(ModBlocks.spawner, 0, 64, 0, 2);
		GuiSpawner spawner = (GuiSpawner) open(0);
		// One step up and two down end at mode 12, the same wrap down to 12 that the detector's y
		// shows. One step up on amt gives 2, and one click turns exact off.
		click(spawner, spawner.modeButton, 0);
		click(spawner, spawner.modeButton, 1);
		click(spawner, spawner.modeButton, 1);
		click(spawner, spawner.amtButton, 0);
		click(spawner, spawner.exactButton, 0);
		both(0, (TileSpawner t) -> {
			assertEquals(12, t.getMode());
			assertEquals(2, t.amt);
			assertFalse(t.exact);
		});

		game.place(ModBlocks.entityDetector, 3, 64, 0, 2);
		GuiEntityDetector detector = (GuiEntityDetector) open(3);
		// z is untouched and reads 0, so the sizes start at 0: one step up gives x 1, and one step
		// down wraps y to 12.
		click(detector, detector.xButton, 0);
		click(detector, detector.yButton, 1);
		both(3, (TileEntityDetector t) -> assertEquals("1 12 0", t.xSize + " " + t.ySize + " " + t.zSize));

		// The message typed into the field is sent when Escape closes the screen.
		game.place(ModBlocks.chatDetector, 6, 64, 0, 2);
		GuiChatDetector chat = (GuiChatDetector) open(6);
		click(chat, chat.zButton, 1);
		// Clicks 20 pixels above the x button so the keys that follow go to the text field; key
		// code 14 is backspace.
		chat.mousePressed(chat.xButton.field_146128_h + 5, chat.xButton.field_146129_i - 20, 0);
		chat.keyPressed('\b', 14);
		for(char typed : "open".toCharArray()) {
			chat.keyPressed(typed, 0);
		}
		chat.keyPressed('\0', 1);
		assertNull(game.mc.field_71462_r);
		both(6, (TileChatDetector t) -> assertEquals("open 0 0 12", t.message + " " + t.xSize + " " + t.ySize + " " + t.zSize));

		// Sliders take the value where the mouse is released; beyond the end they stop at the top.
		game.place(ModBlocks.particleEmitter, 9, 64, 0, 2);
		GuiParticleEmitter emitter = (GuiParticleEmitter) open(9);
		click(emitter, emitter.zButton, 0);
		drag(emitter, emitter.rangeSlider, 10, 62);
		// Releasing at 62 gives range 129, and one step up gives z 1.
		both(9, (TileParticleEmitter t) -> assertEquals("129 1", t.range + " " + t.zSize));
		drag(emitter, emitter.rangeSlider, 10, 500);
		assertEquals("Render Distance: Infinite", emitter.rangeSlider.field_146126_j);
		both(9, (TileParticleEmitter t) -> assertEquals(256, t.range));

		game.place(ModBlocks.earthquaker, 12, 64, 0, 2);
		GuiEarthquaker quaker = (GuiEarthquaker) open(12);
		click(quaker, quaker.yButton, 1);
		// Dragged back from 80 to 33, the strength is 29/87, about 0.333; one step down wraps y to
		// 12.
		drag(quaker, quaker.strengthSlider, 80, 33);
		both(12, (TileEarthquaker t) -> {
			assertEquals(29F / 87, t.strength, 1E-6F);
			assertEquals(12, t.ySize);
		});

		game.place(ModBlocks.dispenser, 15, 64, 0, 2);
		GuiDTDispenser dispenser = (GuiDTDispenser) open(15);
		for(GuiButton button : new GuiButton[] {dispenser.consumeButton, dispenser.randomButton, dispenser.muteButton, dispenser.stackButton}) {
			click(dispenser, button, 0);
		}
		// After one click on each of the four buttons, consume, random and mute read false and
		// stack reads true; the consume button's state is then 2.
		assertEquals(2, dispenser.consumeButton.state);
		both(15, (TileDTDispenser t) -> assertEquals("false false false true", t.consume + " " + t.random + " " + t.mute + " " + t.stack));

		game.place(ModBlocks.antispawner, 18, 64, 0, 2);
		GuiAntispawner antispawner = (GuiAntispawner) open(18);
		click(antispawner, antispawner.rangeButton, 0);
		click(antispawner, antispawner.rangeButton, 1);
		click(antispawner, antispawner.rangeButton, 1);
		click(antispawner, antispawner.chunkButton, 0);
		// With chunk mode off the range button's label reads 64, while range itself is 3 after one
		// step up and two down.
		assertEquals("64", antispawner.rangeButton.field_146126_j);
		click(antispawner, antispawner.aboveButton, 0);
		both(18, (TileAntispawner t) -> assertEquals("3 false true", t.range + " " + t.chunk + " " + t.above));

		// Raising min past max pushes max up; lowering max under min pulls min down.
		game.place(ModBlocks.destroyer, 21, 64, 0, 2);
		GuiDestroyer destroyer = (GuiDestroyer) open(21);
		// Starting from 0 and 0, min goes to 1 then 2 and pushes max along. Lowering max to 1
		// pulls min to 1, and two steps up leave max at 3.
		click(destroyer, destroyer.minOffButton, 0);
		click(destroyer, destroyer.minOffButton, 0);
		click(destroyer, destroyer.maxOffButton, 1);
		click(destroyer, destroyer.maxOffButton, 0);
		click(destroyer, destroyer.maxOffButton, 0);
		for(GuiButton button : new GuiButton[] {destroyer.cleanButton, destroyer.dropButton, destroyer.autoButton, destroyer.fadeButton}) {
			click(destroyer, button, 0);
		}
		// Each of the four toggles reads true after one click.
		both(21, (TileDestroyer t) -> assertEquals("1 3 true true true true", t.minOff + " " + t.maxOff + " " + t.clean + " " + t.drop + " " + t.auto + " " + t.fade));

		// Lowering min from 0 wraps it to 32, which the clamp brings back to max.
		game.place(ModBlocks.placer, 24, 64, 0, 2);
		GuiPlacer placer = (GuiPlacer) open(24);
		// max goes 1, 2, 3; min wraps down to 32 and is clamped to 3; min then steps up to 4 and
		// pushes max to 4.
		for(int i = 0; i < 3; i++) {
			click(placer, placer.maxOffButton, 0);
		}
		click(placer, placer.minOffButton, 1);
		click(placer, placer.minOffButton, 0);
		for(GuiButton button : new GuiButton[] {placer.consumeButton, placer.randomButton, placer.overrideButton, placer.autoButton, placer.fadeButton}) {
			click(placer, button, 0);
		}
		// After one click each, consume, random and fade read false, and override and auto read
		// true.
		both(24, (TilePlacer t) -> assertEquals("4 4 false false true true false",
				t.minOff + " " + t.maxOff + " " + t.consume + " " + t.random + " " + t.override + " " + t.auto + " " + t.fade));
	}
}
