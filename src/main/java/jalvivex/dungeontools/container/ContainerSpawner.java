/*
 * Spawner screen. Further slots go in one column from 152,26, so slot 1 sits directly below
 * camouflage slot 0.
 */
package jalvivex.dungeontools.container;

import jalvivex.dungeontools.tiles.TileSpawner;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerSpawner extends ContainerCustom {

	public ContainerSpawner(InventoryPlayer inventoryPlayer, TileSpawner tile) {
		super(inventoryPlayer, tile, 1, 152, 26);
	}
}
