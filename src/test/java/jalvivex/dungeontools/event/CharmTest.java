/*
 * Tests the death handler for charms. A player killed holding a charm keeps the whole inventory
 * and loses the charm. A player holding a legendary charm keeps both charms, and a player without
 * either drops everything. Each death goes through die, which kills and respawns the player.
 */
package jalvivex.dungeontools.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.items.ModItems;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class CharmTest {

	@Test
	public void charmIsUsedUpToKeepTheInventoryOnce() throws Exception {
		TestGame game = TestGame.start(false);
		game.player.field_71071_by.field_70462_a[3] = new ItemStack(Blocks.field_150346_d, 5);
		game.player.field_71071_by.field_70462_a[7] = new ItemStack(ModItems.charm);
		EntityPlayerMP player = die(game, game.player);
		// Nothing drops, the 5 dirt are back in slot 3, and the charm is gone.
		assertTrue(game.droppedItems().isEmpty());
		assertEquals(5, player.field_71071_by.field_70462_a[3].field_77994_a);
		assertFalse(player.field_71071_by.func_146028_b(ModItems.charm));
		// Without a charm everything drops, and what was kept before is not given again.
		player = die(game, player);
		// This time the 5 dirt drop, and the new player's slot 3 is empty.
		assertEquals(5, game.droppedItems().get(0).field_77994_a);
		assertNull(player.field_71071_by.field_70462_a[3]);
		// Other deaths are not the handler's.
		EntityZombie zombie = new EntityZombie(game.world);
		game.world.func_72838_d(zombie);
		// No assertion follows: the zombie's death only has to finish without an exception.
		zombie.func_70097_a(DamageSource.field_76377_j, 1000F);
	}

	@Test
	public void legendaryCharmKeepsItselfAndSparesTheCharm() throws Exception {
		TestGame game = TestGame.start(false);
		game.player.field_71071_by.field_70462_a[0] = new ItemStack(ModItems.charm);
		game.player.field_71071_by.field_70462_a[1] = new ItemStack(ModItems.legendaryCharm);
		ItemStack[] kept = die(game, game.player).field_71071_by.field_70462_a;
		assertTrue(game.droppedItems().isEmpty());
		assertSame(ModItems.charm, kept[0].func_77973_b());
		assertSame(ModItems.legendaryCharm, kept[1].func_77973_b());
	}

	private static EntityPlayerMP die(TestGame game, EntityPlayerMP player) {
		player.func_70097_a(DamageSource.field_76377_j, 1000F);
		// Returns the player made by the respawn. Callers keep that one, since later checks and
		// the next die call read its inventory.
		return game.server.respawnPlayer(player);
	}
}
