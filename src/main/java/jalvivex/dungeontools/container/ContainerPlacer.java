/*
 * Placer screen. Slots go in a 3-column grid from 62,17; slot 4 starts the second row at 62,35.
 */
package jalvivex.dungeontools.container;

import jalvivex.dungeontools.tiles.TilePlacer;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlacer extends ContainerCustom {

	public ContainerPlacer(InventoryPlayer inventoryPlayer, TilePlacer tile) {
		super(inventoryPlayer, tile, 3, 62, 17);
	}
}
