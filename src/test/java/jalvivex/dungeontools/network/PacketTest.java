/*
 * Tests the mod's packets end to end in a TestGame: each test places a tile, sends a packet, then
 * checks the server tile and the client world's copy of it. It covers settings that are accepted
 * and copied back to clients, settings refused for bounds, permission or position, the emit
 * packet's dimension check, and slot changes reaching the client before a redraw. It also covers
 * raw malformed packets, which must change nothing and make PacketHandler.readPacket throw
 * IOException. Every check comes right after its send with no tick in between, so delivery here
 * must finish within the send call.
 */
package jalvivex.dungeontools.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import io.netty.buffer.Unpooled;
import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.items.ModItems;
import jalvivex.dungeontools.tiles.TileAntispawner;
import jalvivex.dungeontools.tiles.TileChatDetector;
import jalvivex.dungeontools.tiles.TileDestroyer;
import jalvivex.dungeontools.tiles.TileEarthquaker;
import jalvivex.dungeontools.tiles.TileParticleEmitter;
import jalvivex.dungeontools.tiles.TilePlacer;
import jalvivex.dungeontools.tiles.TileSpawner;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorldAccess;

public class PacketTest {

	@Test
	public void settingsSentByTheClientReachTheServerAndTheClients() throws Exception {
		TestGame game = TestGame.start();
		TilePlacer server = game.place(ModBlocks.placer, 3, 64, -7, 2);
		// The seven values after the coordinates and the 0 map, in order, to consume, random,
		// override, minOff, maxOff, auto and fade, as the joined string below checks.
		PacketHandler.sendToServer(new PlacerPacket(3, 64, -7, 0, false, false, true, 2, 5, true, false));
		// The same check runs on the server tile and on the client world's tile at that spot, so
		// the settings must reach the server and then go back out to the clients.
		for(TilePlacer tile : new TilePlacer[] {server, (TilePlacer) game.mc.field_71441_e.func_147438_o(3, 64, -7)}) {
			assertEquals("false false true 2 5 true false",
					tile.consume + " " + tile.random + " " + tile.override + " " + tile.minOff + " " + tile.maxOff + " " + tile.auto + " " + tile.fade);
		}
	}

	@Test
	public void settingsOutsideTheScreensBoundsOrFromAPlayerWhoMayNotUseItChangeNothing() throws Exception {
		TestGame game = TestGame.start();
		TileDestroyer destroyer = game.place(ModBlocks.destroyer, 0, 64, 0, 2);
		TileSpawner spawner = game.place(ModBlocks.spawner, 1, 64, 0, 2);
		TileAntispawner antispawner = game.place(ModBlocks.antispawner, 2, 64, 0, 2);
		TileEarthquaker earthquaker = game.place(ModBlocks.earthquaker, 3, 64, 0, 2);
		// The packet carries 1000, which is outside the screen's bounds; maxOff must stay 0 on the
		// server and on the client, and auto must stay false.
		PacketHandler.sendToServer(new DestroyerPacket(0, 64, 0, 0, 0, 1000, false, false, true, false));
		assertEquals("0 false", destroyer.maxOff + " " + destroyer.auto);
		assertEquals(0, ((TileDestroyer) game.mc.field_71441_e.func_147438_o(0, 64, 0)).maxOff);
		// This spawner packet must also be refused, leaving mode, amt and exact at the values
		// shown.
		PacketHandler.sendToServer(new SpawnerGuiPacket(1, 64, 0, 0, 1, 0, false));
		assertEquals("0 1 true", spawner.getMode() + " " + spawner.amt + " " + spawner.exact);
		// A survival player may not open the screens by default.
		game.player.field_71075_bZ.field_75098_d = false;
		// With creative off, the antispawner packet is refused for permission, so range, chunk and
		// above keep 1, true and false.
		PacketHandler.sendToServer(new AntispawnerPacket(2, 64, 0, 0, 2, false, true));
		assertEquals("1 true false", antispawner.range + " " + antispawner.chunk + " " + antispawner.above);
		// The player is in creative again but stands 20 blocks from the earthquaker along z, and
		// its xSize and strength must stay 0.
		game.player.field_71075_bZ.field_75098_d = true;
		game.player.func_70012_b(3.5D, 64D, 20D, 0F, 0F);
		PacketHandler.sendToServer(new EarthquakerPacket(3, 64, 0, 0, 1, 1, 1, 0.5F));
		assertEquals("0 0.0", earthquaker.xSize + " " + earthquaker.strength);
		// This detector is only 2 blocks from the player, yet the message of 121 characters must
		// be refused, and message keeps a.
		TileChatDetector chatDetector = game.place(ModBlocks.chatDetector, 3, 64, 18, 2);
		PacketHandler.sendToServer(new ChatDetectorPacket(3, 64, 18, 0, new String(new char[121]).replace('\0', 'b')));
		assertEquals("a", chatDetector.message);
	}

	@Test
	public void emitPacketFromTheServerMakesTheClientsEmitterEmit() throws Exception {
		TestGame game = TestGame.start();
		TileParticleEmitter tile = game.place(ModBlocks.particleEmitter, 0, 64, 0, 2);
		// The stack size of 2 is the number of particles the client must add when the matching
		// dimension is sent.
		tile.func_70299_a(1, new ItemStack(ModItems.particle, 2, 19));
		game.world.func_147471_g(0, 64, 0);
		// A packet about another dimension leaves this one alone.
		PacketHandler.sendToAllInDimension(new EmitPacket(0, 64, 0, 1), 0);
		assertTrue(game.mc.field_71452_i.particles.isEmpty());
		PacketHandler.sendToAllInDimension(new EmitPacket(0, 64, 0, 0), 0);
		assertEquals(2, game.mc.field_71452_i.particles.size());
	}

	@Test
	public void camouflageReachesTheClientBeforeItRedrawsTheBlock() throws Exception {
		TestGame game = TestGame.start();
		game.place(ModBlocks.placer, 3, 64, -7, 2);
		// After the player acts on the placer, slot 0 of game.player.field_71070_bA is the
		// placer's slot 0, as the client-side check below shows.
		game.player.field_71134_c.func_73078_a(game.player, game.world, null, 3, 64, -7, 1, 0.5F, 0.5F, 0.5F);
		final TilePlacer client = (TilePlacer) game.mc.field_71441_e.func_147438_o(3, 64, -7);
		final List<String> redrawn = new ArrayList<String>();
		// The listener records each redraw together with the client tile's slot 0 at that moment.
		// If the slot reached the client after the redraw, the recorded string would show the old
		// contents.
		game.mc.field_71441_e.func_72954_a(new IWorldAccess() {
			public void func_147586_a(int x, int y, int z) {
				redrawn.add(x + " " + y + " " + z + " " + client.func_70301_a(0));
			}

			public void func_72708_a(String particle, double x, double y, double z, double vx, double vy, double vz) {
			}

			public void func_72706_a(EntityPlayer player, int type, int x, int y, int z, int data) {
			}
		});
		game.player.field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(Blocks.field_150348_b));
		assertSame(Item.func_150898_a(Blocks.field_150348_b), client.func_70301_a(0).func_77973_b());
		// Exactly one redraw must happen at the placer's spot, and it must already see the stone.
		assertEquals(Arrays.asList("3 64 -7 " + client.func_70301_a(0)), redrawn);
		// An emptied slot is emptied on the client's copy of each tile too.
		Block[] blocks = {ModBlocks.placer, ModBlocks.dispenser, ModBlocks.spawner, ModBlocks.entityDetector, ModBlocks.destroyer, ModBlocks.antispawner};
		// The six blocks go at x 0, 2, 4, 6, 8 and 10 on z 7. For each one, setting slot 0 to
		// stone and then to null must leave the client copy's slot 0 null.
		for(int i = 0; i < blocks.length; i++) {
			game.place(blocks[i], 2 * i, 64, 7, 2);
			game.player.field_71134_c.func_73078_a(game.player, game.world, null, 2 * i, 64, 7, 1, 0.5F, 0.5F, 0.5F);
			game.player.field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(Blocks.field_150348_b));
			game.player.field_71070_bA.func_75139_a(0).func_75215_d(null);
			assertNull(((IInventory) game.mc.field_71441_e.func_147438_o(2 * i, 64, 7)).func_70301_a(0));
		}
	}

	@Test
	public void malformedPacketsAreRefusedAndChangeNothing() throws Exception {
		TestGame game = TestGame.start();
		TileChatDetector tile = game.place(ModBlocks.chatDetector, 3, 64, -7, 2);
		tile.message = "open";
		// Id 2 is the chat detector's packet, here with length -1; 11 and -1 are no packet's id.
		for(int id : new int[] {2, 11, -1}) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeByte(id);
			// The same five ints follow every id, so the tile's coordinates are valid and only the
			// id or the length makes the packet bad.
			for(int value : new int[] {3, 64, -7, 0, -1}) {
				out.writeInt(value);
			}
			FMLProxyPacket packet = new FMLProxyPacket(Unpooled.wrappedBuffer(bytes.toByteArray()), "dungeontools");
			// The packet goes through the client connection, the same path
			// FMLEventChannel.sendToServer uses, and the tile's message must stay open.
			game.mc.field_71439_g.field_71174_a.func_147297_a(packet);
			assertEquals("open", tile.message);
			// Reading the same packet directly must throw IOException; if it returns instead, fail
			// reports the id.
			try {
				PacketHandler.readPacket(packet);
				fail("read packet " + id);
			} catch(IOException e) {
			}
		}
	}
}
