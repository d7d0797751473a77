/*
 * Particle emitter screen. Slots go in a 5-column grid from 26,17; slot 6 starts the second row at
 * 26,35.
 */
package jalvivex.dungeontools.container;

import jalvivex.dungeontools.tiles.TileParticleEmitter;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerParticleEmitter extends ContainerCustom {

	public ContainerParticleEmitter(InventoryPlayer inventoryPlayer, TileParticleEmitter tile) {
		super(inventoryPlayer, tile, 5, 26, 17);
	}
}
