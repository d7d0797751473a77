/*
 * Earthquaker screen. It uses the default layout: slot 0 at the top right, any further slots in
 * one column.
 */
package jalvivex.dungeontools.container;

import jalvivex.dungeontools.tiles.TileEarthquaker;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerEarthquaker extends ContainerCustom {

	public ContainerEarthquaker(InventoryPlayer inventoryPlayer, TileEarthquaker tile) {
		super(inventoryPlayer, tile);
	}
}
