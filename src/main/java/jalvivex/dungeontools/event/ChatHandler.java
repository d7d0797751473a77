package jalvivex.dungeontools.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import jalvivex.dungeontools.tiles.TileChatDetector;

import net.minecraftforge.event.ServerChatEvent;

/**
 * Hands every chat line said on the server to each chat detector.
 */
public class ChatHandler {

	private static final List<TileChatDetector> tiles = new ArrayList<TileChatDetector>();

	public static void registerTile(TileChatDetector tile) {
		tiles.add(tile);
	}

	@SubscribeEvent
	public void onServerChat(ServerChatEvent event) {
		// A copy, since a pulse can build new detectors, which register while the loop runs.
		for (TileChatDetector tile : new ArrayList<TileChatDetector>(tiles))
			tile.handleEvent(event);
	}
}
