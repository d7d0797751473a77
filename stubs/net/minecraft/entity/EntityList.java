// Stand-in for Minecraft 1.7.10's EntityList (the host's; not served here): entity kinds by name.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.world.World;

public class EntityList {
	private static final Map<String, Class<? extends Entity>> classes = new HashMap<String, Class<? extends Entity>>();
	private static final Map<Class<? extends Entity>, String> names = new HashMap<Class<? extends Entity>, String>();

	static {
		func_75618_a(EntityItem.class, "Item", 1);
		func_75618_a(EntityZombie.class, "Zombie", 54);
		func_75618_a(EntityPig.class, "Pig", 90);
	}

	public static void func_75618_a(Class<? extends Entity> entityClass, String name, int id) {
		classes.put(name, entityClass);
		names.put(entityClass, name);
	}

	public static Entity func_75620_a(String name, World world) {
		Class<? extends Entity> entityClass = classes.get(name);
		if(entityClass == null) {
			return null;
		}
		try {
			return entityClass.getConstructor(World.class).newInstance(world);
		} catch(ReflectiveOperationException e) {
			// A failed construction is rethrown here; Minecraft's lookup prints the error and
			// returns null.
			throw new RuntimeException(e);
		}
	}

	public static String func_75621_b(Entity entity) {
		return names.get(entity.getClass());
	}
}
