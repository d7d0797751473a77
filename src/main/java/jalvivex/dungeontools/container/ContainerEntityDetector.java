/*
 * Entity detector screen. Further slots go in one column from 152,26, so slot 1 sits 18 pixels
 * below slot 0.
 */
package jalvivex.dungeontools.container;

import jalvivex.dungeontools.tiles.TileEntityDetector;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerEntityDetector extends ContainerCustom {

	public ContainerEntityDetector(InventoryPlayer inventoryPlayer, TileEntityDetector tile) {
		super(inventoryPlayer, tile, 1, 152, 26);
	}
}
