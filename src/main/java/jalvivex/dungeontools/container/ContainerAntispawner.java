/*
 * Antispawner screen. It uses the default layout: camouflage slot 0, then any further slots in one
 * column at 0,0.
 */
package jalvivex.dungeontools.container;

import jalvivex.dungeontools.tiles.TileAntispawner;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerAntispawner extends ContainerCustom {

	public ContainerAntispawner(InventoryPlayer inventoryPlayer, TileAntispawner tile) {
		super(inventoryPlayer, tile);
	}
}
