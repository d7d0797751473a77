// Stand-in for Forge's ForgeEventFactory (the host's; not served here).
package net.minecraftforge.event;

import cpw.mods.fml.common.eventhandler.Event.Result;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;

public class ForgeEventFactory {

	public static Result canEntitySpawn(EntityLiving entity, World world, float x, float y, float z) {
		LivingSpawnEvent.CheckSpawn event = new LivingSpawnEvent.CheckSpawn(entity, world, x, y, z);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getResult();
	}
}
