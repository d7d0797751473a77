/*
 * Extends the detector tile to six slots of up to 64 items. While the block is powered on a
 * client, it spawns particles from the particle items in slots 1 to 5. The tick countdown calls
 * emit, and emit resets the countdown, so emission repeats every 10 ticks while the power holds.
 * Particles fill a box sized by the inherited xSize, ySize and zSize, placed at the first air
 * block along the block's facing.
 */
package jalvivex.dungeontools.tiles;

import java.util.Random;

import jalvivex.dungeontools.items.ModItems;
import jalvivex.dungeontools.render.RenderUtil;
import jalvivex.dungeontools.util.CompareUtil;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Facing;

public class TileParticleEmitter extends TileEntityDetector {

	public static final int MAX_RANGE = 256;

	private Random random = new Random();

	private int ticks = 10;

	public int speed;
	public int range = 16;

	public TileParticleEmitter() {
		// Replaces the two-slot array made by the parent constructor.
		inv = new ItemStack[6];
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		// Counts down from 10 and emits only on a client, if func_72864_z holds on the tick it
		// reaches 0. If it does not hold, ticks stays 0 and nothing more happens until emit() is
		// called, which resets it.
		if (ticks != 0) {
			ticks--;
			if (ticks == 0 && field_145850_b.field_72995_K && field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e))
				emit();
		}
	}

	public void emit() {
		int x = field_145851_c;
		int y = field_145848_d;
		int z = field_145849_e;
		// Reset before the search, so the countdown restarts even when no air block is found
		// within 10 steps.
		ticks = 10;
		// The low three bits of the metadata pick the direction, which indexes the Facing offset
		// tables.
		int facing = field_145850_b.func_72805_g(x, y, z) & 7;
		// walk along the facing direction and emit at the first air block
		for (int j = 0; j < 10; j++) {
			x += Facing.field_71586_b[facing];
			y += Facing.field_71587_c[facing];
			z += Facing.field_71585_d[facing];
			if (field_145850_b.func_147437_c(x, y, z)) {
				// Slot 0 is skipped, and each matching stack spawns one particle per item it
				// holds.
				for (int i = 1; i < 6; i++) {
					ItemStack stack = func_70301_a(i);
					if (stack != null)
						if (CompareUtil.compareIDs(stack.func_77973_b(), ModItems.particle)) {
							String particle = ModItems.particle.getParticleKey(stack);
							for (int k = 0; k < stack.field_77994_a; k++) {
								// Example: an air block at x 10 with xSize 2, facing +x, gives
								// xPos = 10.5 + 5*(r - 0.5) + 2. That spreads from 10 up to 15, a
								// five-block span that starts at the air block and reaches
								// forward.
								double xPos = x + 0.5D + (2D * xSize + 1D) * (random.nextDouble() - 0.5D) + xSize
										* Facing.field_71586_b[facing];
								double yPos = y + 0.5D + (2D * ySize + 1D) * (random.nextDouble() - 0.5D) + ySize
										* Facing.field_71587_c[facing];
								double zPos = z + 0.5D + (2D * zSize + 1D) * (random.nextDouble() - 0.5D) + zSize
										* Facing.field_71585_d[facing];
								RenderUtil.spawnParticle(field_145850_b, xPos, yPos, zPos, 0, 0, 0, particle,
										range >= MAX_RANGE ? Integer.MAX_VALUE : range);
							}
						}
				}
				break;
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound parTag) {
		super.func_145841_b(parTag);
		parTag.func_74768_a("speed", speed);
		parTag.func_74768_a("range", range);
	}

	@Override
	public void func_145839_a(NBTTagCompound parTag) {
		super.func_145839_a(parTag);
		speed = parTag.func_74762_e("speed");
		range = parTag.func_74762_e("range");

	}
}
