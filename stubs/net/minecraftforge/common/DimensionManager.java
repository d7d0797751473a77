// Stand-in for Forge's DimensionManager (the host's; not served here): the server world of each
// dimension.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class DimensionManager {
	private static final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();

	public static WorldServer getWorld(int id) {
		return worlds.get(id);
	}

	public static void setWorld(int id, WorldServer world) {
		worlds.put(id, world);
	}

	public static Integer[] getIDs() {
		return worlds.keySet().toArray(new Integer[0]);
	}

	public static WorldProvider getProvider(int id) {
		return worlds.get(id).field_73011_w;
	}

	public static void reset() {
		worlds.clear();
	}
}
