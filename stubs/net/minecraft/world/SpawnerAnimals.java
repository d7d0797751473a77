// Stand-in for Minecraft 1.7.10's natural spawning (the host's; not served here): a natural spawn of
// the given mob at a place asks Forge's spawn check first and is skipped when the answer is DENY.
package net.minecraft.world;

import cpw.mods.fml.common.eventhandler.Event.Result;
import net.minecraft.entity.EntityLiving;
import net.minecraftforge.event.ForgeEventFactory;

public class SpawnerAnimals {

	public static boolean spawnNaturally(WorldServer world, EntityLiving entity, float x, float y, float z) {
		if(ForgeEventFactory.canEntitySpawn(entity, world, x, y, z) == Result.DENY) {
			return false;
		}
		entity.func_70012_b(x, y, z, 0F, 0F);
		return world.func_72838_d(entity);
	}
}
