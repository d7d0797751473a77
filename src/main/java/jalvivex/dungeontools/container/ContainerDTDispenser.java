/*
 * Dispenser screen. Slots 1 to 9 go in a 3-column grid from 62,17; slot 9 lands at 98,53.
 */
package jalvivex.dungeontools.container;

import jalvivex.dungeontools.tiles.TileDTDispenser;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerDTDispenser extends ContainerCustom {

	public ContainerDTDispenser(InventoryPlayer inventoryPlayer, TileDTDispenser tile) {
		super(inventoryPlayer, tile, 3, 62, 17);
	}
}
