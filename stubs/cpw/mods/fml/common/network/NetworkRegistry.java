// Stand-in for FML's NetworkRegistry (the host's; not served here): named channels and the GUI
// handler of each mod.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<String, FMLEventChannel> channels = new HashMap<String, FMLEventChannel>();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public FMLEventChannel newEventDrivenChannel(String name) {
		FMLEventChannel channel = new FMLEventChannel();
		channels.put(name, channel);
		return channel;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/** Stand-in: the channel of that name, or null. */
	public FMLEventChannel getChannel(String name) {
		return channels.get(name);
	}

	/** Stand-in: the GUI handler that mod registered. */
	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(mod);
	}

	public void reset() {
		channels.clear();
		guiHandlers.clear();
	}
}
