/*
 * Tests the entity saver item in a started TestGame by reading back the NBT tag it writes on its
 * own stack. Each helper puts a saver in the player's slot 0 and then either has the player act on
 * a target or uses the stack in the world. The first test checks what a hit on a named pig stores,
 * then what right-clicks store in creative, in survival and after func_70095_a(true). The second
 * checks which later hits replace the save and which keep it, and that the client's tooltip shows
 * the save.
 */
package jalvivex.dungeontools.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class EntitySaverTest {

	/**
	 * Puts the given stack in slot 0, selects that slot and returns that same stack's tag
	 * afterwards. Repeated calls with one stack therefore show whether a hit replaced or kept the
	 * earlier save.
	 */
	private static NBTTagCompound hit(EntityPlayerMP player, ItemStack saver, Entity target) {
		player.field_71071_by.field_70462_a[0] = saver;
		player.field_71071_by.field_70461_c = 0;
		player.func_71059_n(target);
		return saver.func_77978_p();
	}

	/**
	 * Uses a fresh saver on every call, so the returned tag holds only what this right-click
	 * stored and nothing from an earlier call.
	 */
	private static NBTTagCompound rightClick(TestGame game) {
		ItemStack saver = new ItemStack(ModItems.entitySaver);
		game.player.field_71071_by.field_70462_a[0] = saver;
		game.player.field_71134_c.func_73085_a(game.player, game.world, saver);
		return saver.func_77978_p();
	}

	@Test
	public void hitMobAndRightClicksSaveKindDataAndPlayers() throws Exception {
		TestGame game = TestGame.start();
		EntityPig pig = new EntityPig(game.world);
		pig.func_70012_b(3.5D, 64D, 0.5D, 0F, 0F);
		pig.func_94058_c("Bob");
		// The health of 7 is compared below with the saved HealF and with the pig's own health, so
		// the hit must store the pig without hurting it.
		pig.func_70606_j(7F);
		game.world.func_72838_d(pig);
		NBTTagCompound tag = hit(game.player, new ItemStack(ModItems.entitySaver), pig);
		assertEquals("Pig", tag.func_74779_i("entityKey"));
		assertEquals("Pig", tag.func_74779_i("entityName"));
		assertEquals("Bob", tag.func_74779_i("displayName"));
		assertEquals("Bob", tag.func_74775_l("entityData").func_74779_i("CustomName"));
		assertEquals(7F, tag.func_74775_l("entityData").func_74760_g("HealF"), 0F);
		assertEquals(7F, pig.func_110143_aJ(), 0F);

		tag = rightClick(game);
		assertEquals("Creative Player", tag.func_74779_i("entityKey"));
		assertEquals("Creative Player", tag.func_74779_i("entityName"));
		// Once creative is off, the stored key and name change from Creative Player to Survival
		// Player.
		game.player.field_71075_bZ.field_75098_d = false;
		tag = rightClick(game);
		assertEquals("Survival Player", tag.func_74779_i("entityKey"));
		assertEquals("Survival Player", tag.func_74779_i("entityName"));
		// After func_70095_a(true), a right-click saves the player itself: the key is playerName
		// and the name is the player's own, Tester.
		game.player.func_70095_a(true);
		tag = rightClick(game);
		assertEquals("playerName", tag.func_74779_i("entityKey"));
		assertEquals("Tester", tag.func_74779_i("entityName"));
	}

	@Test
	public void hitPlayerOrUnnamedMobReplacesTheSave() throws Exception {
		TestGame game = TestGame.start();
		ItemStack saver = new ItemStack(ModItems.entitySaver);
		EntityPig pig = new EntityPig(game.world);
		pig.func_94058_c("Bob");
		// The named pig is saved first, so the zombie's save below must also drop the displayName
		// that the pig's save held.
		hit(game.player, saver, pig);
		NBTTagCompound tag = hit(game.player, saver, new EntityZombie(game.world));
		assertEquals("Zombie", tag.func_74779_i("entityKey"));
		assertFalse(tag.func_74764_b("displayName"));
		// What is not alive leaves the save alone.
		assertEquals("Zombie", hit(game.player, saver, new EntityItem(game.world, 0D, 64D, 0D, new ItemStack(Blocks.field_150348_b))).func_74779_i("entityKey"));
		// The client's saver shows the save in its tooltip.
		game.tick(1);
		// After the tick, the tooltip is built from the client player's slot 0 rather than the
		// server stack, and it must end with the saved zombie.
		List<String> tooltip = new ArrayList<String>();
		ModItems.entitySaver.func_77624_a(game.mc.field_71439_g.field_71071_by.field_70462_a[0], game.mc.field_71439_g, tooltip, false);
		assertTrue(tooltip.get(0).endsWith("Saved: Zombie"));
		// A player save holds only the key and the player's name; unlike a mob save, it has no
		// entityData.
		tag = hit(game.player, saver, game.server.login("Other", true));
		assertEquals("playerName", tag.func_74779_i("entityKey"));
		assertEquals("Other", tag.func_74779_i("entityName"));
		assertFalse(tag.func_74764_b("entityData"));
	}
}
