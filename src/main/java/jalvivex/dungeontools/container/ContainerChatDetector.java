/*
 * Chat detector screen. It uses the default layout: slot 0 at the top right, any further slots in
 * one column.
 */
package jalvivex.dungeontools.container;

import jalvivex.dungeontools.tiles.TileChatDetector;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerChatDetector extends ContainerCustom {

	public ContainerChatDetector(InventoryPlayer inventoryPlayer, TileChatDetector tile) {
		super(inventoryPlayer, tile);
	}
}
