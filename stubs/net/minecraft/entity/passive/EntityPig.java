// Stand-in for Minecraft 1.7.10's EntityPig (the host's; not served here): a mob kind named "Pig".
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityPig extends EntityLiving {
	public EntityPig(World world) {
		super(world);
		func_70105_a(0.9F, 0.9F);
	}
}
