/*
 * Checks the entity detector, which faces -z from 0,64,0. The tests cover its output on each side,
 * a placer next to it that fires when it sees something, and how each kind of filter in slot 1
 * matches entities. seen moves an entity into the box and then far away, so one entity can be
 * tried against many filters. saver makes filters by hitting an entity or by using the item.
 */
package jalvivex.dungeontools.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.items.ModItems;
import jalvivex.dungeontools.tiles.TileEntityDetector;
import jalvivex.dungeontools.tiles.TilePlacer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class EntityDetectorTest {

	private TestGame game;
	private TileEntityDetector tile;

	/** A detector at 0,64,0 facing -z, so its box is the block 0,64,-1. */
	private void start() throws Exception {
		game = TestGame.start();
		tile = game.place(ModBlocks.entityDetector, 0, 64, 0, 2);
	}

	private <T extends EntityLiving> T mob(T mob, String name) {
		// A custom name gives the name-based filters something to match or to reject.
		mob.func_94058_c(name);
		return mob;
	}

	/** The output while the entity stands in the box with this filter in slot 1; then it leaves. */
	private int seen(ItemStack filter, Entity entity) {
		tile.func_70299_a(1, filter);
		// Adding only once lets the same entity be moved in and out across several calls.
		if(!game.world.field_72996_f.contains(entity)) {
			game.world.func_72838_d(entity);
		}
		entity.func_70107_b(0.5D, 64D, -0.5D);
		// Two ticks give the detector time to find the entity before output is read.
		game.tick(2);
		int output = tile.output;
		// Moving to z 20.5 empties the box, so the next call starts at 0.
		entity.func_70107_b(0.5D, 64D, 20.5D);
		return output;
	}

	private ItemStack saver(Entity hit, boolean sneak) {
		ItemStack saver = new ItemStack(ModItems.entitySaver);
		// The saver goes into hotbar slot 0 so that the hit or the use acts with it.
		game.player.field_71071_by.field_70462_a[0] = saver;
		game.player.func_70095_a(sneak);
		if(hit == null) {
			// With no entity given, using the item records a player kind. Sneaking picks this
			// player's name, and otherwise the player's current creative or survival mode is used.
			game.player.field_71134_c.func_73085_a(game.player, game.world, saver);
		} else {
			game.player.func_71059_n(hit);
		}
		// Sneaking is reset so that later moves and filters are not affected by it.
		game.player.func_70095_a(false);
		return saver;
	}

	@Test
	public void mobInTheBoxPowersTheSidesAndFiresAPlacer() throws Exception {
		start();
		TilePlacer placer = game.place(ModBlocks.placer, 1, 64, 0, 5);
		// The placer sits east of the detector facing +x, with stone in slot 1, and it fires when
		// the detector powers it.
		placer.func_70299_a(1, new ItemStack(Blocks.field_150348_b));
		EntityPig pig = new EntityPig(game.world);
		pig.func_70012_b(0.5D, 64D, -0.5D, 0F, 0F);
		game.world.func_72838_d(pig);
		game.tick(2);
		for(int side = 0; side < 6; side++) {
			// Every side reports 15 except side 3, which reports 0.
			assertEquals(side == 3 ? 0 : 15, ModBlocks.entityDetector.func_149748_c(game.world, 0, 64, 0, side));
		}
		// The fired placer leaves a fade block one step ahead of itself, at 2,64,0.
		assertSame(ModBlocks.fade, game.world.func_147439_a(2, 64, 0));
		pig.func_70107_b(0.5D, 64D, 5.5D);
		game.tick(2);
		assertEquals(0, ModBlocks.entityDetector.func_149748_c(game.world, 0, 64, 0, 4));
		// When the pig leaves, the output drops to 0 and bit 8 of the placer's metadata is
		// cleared.
		assertEquals(0, game.world.func_72805_g(1, 64, 0) & 8);
	}

	@Test
	public void eachKindOfFilterMatchesOnlyItsEntities() throws Exception {
		start();
		EntityPig pig = new EntityPig(game.world);
		EntityZombie zombie = new EntityZombie(game.world);
		// None: any living entity, but not an item.
		assertEquals(15, seen(null, pig));
		assertEquals(15, seen(null, game.player));
		assertEquals(0, seen(null, new EntityItem(game.world, 0, 0, 0, new ItemStack(Blocks.field_150348_b))));
		// A saved mob kind; with a custom name, only a mob of that kind and name.
		ItemStack pigSaver = saver(new EntityPig(game.world), false);
		assertEquals(15, seen(pigSaver, pig));
		assertEquals(0, seen(pigSaver, zombie));
		ItemStack bobSaver = saver(mob(new EntityPig(game.world), "Bob"), false);
		assertEquals(0, seen(bobSaver, pig));
		assertEquals(15, seen(bobSaver, mob(new EntityPig(game.world), "Bob")));
		// A saved mob with a name needs both its kind and its name to match, so a zombie named Bob
		// is not seen.
		assertEquals(0, seen(bobSaver, mob(new EntityZombie(game.world), "Bob")));
		// A name tag: any mob of that name.
		ItemStack tag = new ItemStack(Items.field_151057_cb).func_151001_c("Al");
		assertEquals(15, seen(tag, mob(new EntityZombie(game.world), "Al")));
		assertEquals(0, seen(tag, mob(new EntityPig(game.world), "Bob")));
		// A name tag matches mobs only, so the player is not seen even when only the tag's name is
		// checked.
		assertEquals(0, seen(tag, game.player));
		// Player kinds: creative, survival, this player's name.
		ItemStack creative = saver(null, false);
		assertEquals(15, seen(creative, game.player));
		assertEquals(0, seen(creative, pig));
		// Player kinds are checked against the mode at the moment of detection, so changing modes
		// changes which filter matches.
		game.player.field_71075_bZ.field_75098_d = false;
		assertEquals(0, seen(creative, game.player));
		ItemStack survival = saver(null, false);
		assertEquals(15, seen(survival, game.player));
		game.player.field_71075_bZ.field_75098_d = true;
		assertEquals(0, seen(survival, game.player));
		ItemStack named = saver(null, true);
		assertEquals(15, seen(named, game.player));
		// The named filter rejects a second player, even though that player is also in creative.
		assertEquals(0, seen(named, game.server.login("Other", true)));
	}
}
