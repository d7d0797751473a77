/*
 * Destroyer screen. It uses the default layout: slot 0 at the top right, any further slots in one
 * column.
 */
package jalvivex.dungeontools.container;

import jalvivex.dungeontools.tiles.TileDestroyer;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerDestroyer extends ContainerCustom {

	public ContainerDestroyer(InventoryPlayer inventoryPlayer, TileDestroyer tile) {
		super(inventoryPlayer, tile);
	}
}
