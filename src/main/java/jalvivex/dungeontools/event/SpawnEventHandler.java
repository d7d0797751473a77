package jalvivex.dungeontools.event;

import cpw.mods.fml.common.eventhandler.Event.Result;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jalvivex.dungeontools.tiles.TileAntispawner;

import net.minecraftforge.event.entity.living.LivingSpawnEvent;

/**
 * Denies a natural spawn where an antispawner of that world says so.
 */
public class SpawnEventHandler {

	// A list, not a set: tiles register from their constructor, before their position is set, and
	// TileAntispawner's equals compares positions.
	private static final List<TileAntispawner> antispawners = new ArrayList<TileAntispawner>();

	public static void registerAntispawner(TileAntispawner tile) {
		antispawners.add(tile);
	}

	@SubscribeEvent
	public void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
		Iterator<TileAntispawner> iterator = antispawners.iterator();
		while (iterator.hasNext()) {
			TileAntispawner tile = iterator.next();
			// Removed antispawners are invalid and are dropped from the list.
			if (tile.func_145837_r())
				iterator.remove();
			else if (tile.func_145831_w() == event.world && tile.denySpawn(event.x, event.y, event.z)) {
				event.setResult(Result.DENY);
				return;
			}
		}
	}
}
