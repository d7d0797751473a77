// Stand-in for Minecraft 1.7.10's EntityBreakingFX (the host's; not served here): a particle of an
// item.
package net.minecraft.client.particle;

import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityBreakingFX extends EntityFX {
	public final Item item;

	public EntityBreakingFX(World world, double x, double y, double z, Item item) {
		this(world, x, y, z, 0, 0, 0, item, 0);
	}

	public EntityBreakingFX(World world, double x, double y, double z, double velX, double velY, double velZ, Item item, int meta) {
		super(world, x, y, z, velX, velY, velZ);
		this.item = item;
	}
}
