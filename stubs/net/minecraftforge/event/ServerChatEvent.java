// Stand-in for Forge's ServerChatEvent (the host's; not served here).
package net.minecraftforge.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayerMP;

public class ServerChatEvent extends Event {
	public final String message;
	public final String username;
	public final EntityPlayerMP player;

	/**
	 * Unlike Forge's event, no chat component is kept.
	 */
	public ServerChatEvent(EntityPlayerMP player, String message) {
		this.player = player;
		this.message = message;
		this.username = player.func_146103_bH().getName();
	}
}
