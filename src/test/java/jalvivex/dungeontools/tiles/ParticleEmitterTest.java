/*
 * Tests the particle emitter, whose slots hold particle items. In these tests a stack's size
 * matches the number of particles added, and its damage value selects the particle kind. Powering
 * the block causes an emission, which the client's copy carries out inside a box in front of the
 * block set by xSize, ySize and zSize. The tests count the particles held by the client's effect
 * renderer to check the box, one pulse per powered period, the range limit and each particle item.
 */
package jalvivex.dungeontools.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import jalvivex.dungeontools.TestGame;
import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.items.ModItems;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.particle.EntityFlameFX;
import net.minecraft.client.particle.EntityHeartFX;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class ParticleEmitterTest {

	@Test
	public void pulseEmitsTheSlotsParticlesInTheBoxOnTheClient() throws Exception {
		TestGame game = TestGame.start();
		TileParticleEmitter tile = game.place(ModBlocks.particleEmitter, 0, 64, 0, 2);
		tile.func_70299_a(1, new ItemStack(ModItems.particle, 3, 19));
		tile.func_70299_a(5, new ItemStack(ModItems.particle, 2, 32));
		tile.xSize = 1;
		tile.ySize = 2;
		tile.zSize = 3;
		// Called after the slots and sizes are set directly on the server tile, as emit also does
		// after changing range, so that the client copy that emits has them.
		game.world.func_147471_g(0, 64, 0);
		List<EntityFX> particles = game.mc.field_71452_i.particles;
		game.power(0, 64, 1, true);
		int flames = 0;
		for(EntityFX particle : particles) {
			flames += particle instanceof EntityFlameFX ? 1 : 0;
			assertTrue(particle instanceof EntityFlameFX || particle instanceof EntityHeartFX);
			assertSame(game.mc.field_71441_e, particle.field_70170_p);
			// The box in front: x -1..2, y 64..67, z -7..0 (pushed out by zSize along the facing).
			assertTrue(Math.abs(particle.field_70165_t - 0.5D) <= 1.5D && Math.abs(particle.field_70163_u - 64.5D) <= 2.5D
					&& Math.abs(particle.field_70161_v + 3.5D) <= 3.5D);
		}
		assertEquals(3, flames);
		// The 3-stack of damage 19 gives 3 flames, and the 2-stack of damage 32 gives the other 2.
		assertEquals(5, particles.size());
		// Once per powered period: another neighbour change does nothing until the power goes and comes back.
		game.world.func_147449_b(1, 64, 0, Blocks.field_150348_b);
		assertEquals(5, particles.size());
		game.power(0, 64, 1, false);
		game.power(0, 64, 1, true);
		// The new powered period emits again: 5 more, 10 in all.
		assertEquals(10, particles.size());
		// With power held, only the client's copy emits again, 10 ticks on.
		game.tick(10);
		assertEquals(15, particles.size());
	}

	@Test
	public void aClientFartherThanTheRangeSeesNothingUnlessItIsInfinite() throws Exception {
		TestGame game = TestGame.start();
		TileParticleEmitter tile = game.place(ModBlocks.particleEmitter, 0, 64, 0, 2);
		tile.func_70299_a(1, new ItemStack(ModItems.particle, 1, 19));
		game.player.field_71135_a.func_147364_a(0.5D, 64D, 25D, 0F, 0F);
		// The player is 25 blocks from the emitter along z: with range 20 the client adds nothing,
		// and with range 30 it adds the one particle.
		assertEquals(Arrays.asList(0, 1), Arrays.asList(emit(game, tile, 20), emit(game, tile, 30)));
		game.player.field_71135_a.func_147364_a(0.5D, 64D, 1000D, 0F, 0F);
		// At 1000 blocks away, only MAX_RANGE still shows the particle.
		assertEquals(1, emit(game, tile, TileParticleEmitter.MAX_RANGE));
	}

	@Test
	public void eachParticleItemNamesAParticleTheClientShows() throws Exception {
		TestGame game = TestGame.start();
		game.place(ModBlocks.particleEmitter, 0, 64, 0, 2);
		TileParticleEmitter client = (TileParticleEmitter) game.mc.field_71441_e.func_147438_o(0, 64, 0);
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		// For each stack this fills in, the key must be new, the tooltip must be just that key,
		// and a direct emit on the client tile must add exactly one particle.
		ModItems.particle.func_150895_a(ModItems.particle, null, stacks);
		Set<String> names = new HashSet<String>();
		for(ItemStack stack : stacks) {
			String name = ModItems.particle.getParticleKey(stack);
			assertTrue(name, names.add(name));
			List<String> tooltip = new ArrayList<String>();
			ModItems.particle.func_77624_a(stack, game.player, tooltip, false);
			assertEquals(Arrays.asList(name), tooltip);
			// The stack is set on the client tile and emitted there directly, with no power and no
			// packet.
			client.func_70299_a(1, stack);
			game.mc.field_71452_i.particles.clear();
			client.emit();
			assertEquals(name, 1, game.mc.field_71452_i.particles.size());
		}
		// Each of the 35 item variants must name a different particle.
		assertEquals(35, names.size());
	}

	/** Pulses the emitter with that range and counts the particles the client adds. */
	private static int emit(TestGame game, TileParticleEmitter tile, int range) {
		// Each call switches the power on and then off, so it starts unpowered and its power-on is
		// always a new powered period.
		tile.range = range;
		game.world.func_147471_g(0, 64, 0);
		// Cleared after the sync and before the pulse, so only this pulse's particles are counted.
		game.mc.field_71452_i.particles.clear();
		game.power(0, 64, 1, true);
		game.power(0, 64, 1, false);
		return game.mc.field_71452_i.particles.size();
	}
}
