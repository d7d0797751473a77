/*
 * Maps a GUI request at a block position to a container on the server side and to a screen on the
 * client side, chosen by the class of the tile found there. Both methods test the same nine tile
 * types in the same order, so each container is paired with the screen built for the same tile
 * type. A position with no tile, or with a tile of any other type, yields null.
 */
package jalvivex.dungeontools.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import jalvivex.dungeontools.container.ContainerAntispawner;
import jalvivex.dungeontools.container.ContainerChatDetector;
import jalvivex.dungeontools.container.ContainerDTDispenser;
import jalvivex.dungeontools.container.ContainerDestroyer;
import jalvivex.dungeontools.container.ContainerEarthquaker;
import jalvivex.dungeontools.container.ContainerEntityDetector;
import jalvivex.dungeontools.container.ContainerParticleEmitter;
import jalvivex.dungeontools.container.ContainerPlacer;
import jalvivex.dungeontools.container.ContainerSpawner;
import jalvivex.dungeontools.tiles.TileAntispawner;
import jalvivex.dungeontools.tiles.TileChatDetector;
import jalvivex.dungeontools.tiles.TileDTDispenser;
import jalvivex.dungeontools.tiles.TileDestroyer;
import jalvivex.dungeontools.tiles.TileEarthquaker;
import jalvivex.dungeontools.tiles.TileEntityDetector;
import jalvivex.dungeontools.tiles.TileParticleEmitter;
import jalvivex.dungeontools.tiles.TilePlacer;
import jalvivex.dungeontools.tiles.TileSpawner;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler {

  /**
   * Id 1 returns null without touching the world. Every other id is handled by tile type alone,
   * each container getting the player's inventory and the cast tile.
   */
  @Override
  public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
    if (id == 1)
      return null;
    else {
      // A missing tile fails every instanceof test below and falls through to null.
      TileEntity tileEntity = world.func_147438_o(x, y, z);

      // The first match wins, so a tile that is an instance of more than one listed type gets the
      // earlier type's container. The client chain keeps the same order so the two sides agree.
      if (tileEntity instanceof TileEarthquaker) {
        return new ContainerEarthquaker(player.field_71071_by, (TileEarthquaker) tileEntity);
      } else if (tileEntity instanceof TileSpawner) {
        return new ContainerSpawner(player.field_71071_by, (TileSpawner) tileEntity);
      } else if (tileEntity instanceof TileParticleEmitter) {
        return new ContainerParticleEmitter(player.field_71071_by, (TileParticleEmitter) tileEntity);
      } else if (tileEntity instanceof TileChatDetector) {
        return new ContainerChatDetector(player.field_71071_by, (TileChatDetector) tileEntity);
      } else if (tileEntity instanceof TileEntityDetector) {
        return new ContainerEntityDetector(player.field_71071_by, (TileEntityDetector) tileEntity);
      } else if (tileEntity instanceof TileDTDispenser) {
        return new ContainerDTDispenser(player.field_71071_by, (TileDTDispenser) tileEntity);
      } else if (tileEntity instanceof TileAntispawner) {
        return new ContainerAntispawner(player.field_71071_by, (TileAntispawner) tileEntity);
      } else if (tileEntity instanceof TileDestroyer) {
        return new ContainerDestroyer(player.field_71071_by, (TileDestroyer) tileEntity);
      } else if (tileEntity instanceof TilePlacer) {
        return new ContainerPlacer(player.field_71071_by, (TilePlacer) tileEntity);
      } else
        return null;
    }
  }

  /**
   * The id is not read here, so the screen is picked by tile type alone, in the same order as the
   * server chain. Each screen gets the player's inventory and the cast tile.
   */
  @Override
  public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
    TileEntity tileEntity = world.func_147438_o(x, y, z);

    if (tileEntity instanceof TileEarthquaker) {
      return new GuiEarthquaker(player.field_71071_by, (TileEarthquaker) tileEntity);
    } else if (tileEntity instanceof TileSpawner) {
      return new GuiSpawner(player.field_71071_by, (TileSpawner) tileEntity);
    } else if (tileEntity instanceof TileParticleEmitter) {
      return new GuiParticleEmitter(player.field_71071_by, (TileParticleEmitter) tileEntity);
    } else if (tileEntity instanceof TileChatDetector) {
      return new GuiChatDetector(player.field_71071_by, (TileChatDetector) tileEntity);
    } else if (tileEntity instanceof TileEntityDetector) {
      return new GuiEntityDetector(player.field_71071_by, (TileEntityDetector) tileEntity);
    } else if (tileEntity instanceof TileDTDispenser) {
      return new GuiDTDispenser(player.field_71071_by, (TileDTDispenser) tileEntity);
    } else if (tileEntity instanceof TileAntispawner) {
      return new GuiAntispawner(player.field_71071_by, (TileAntispawner) tileEntity);
    } else if (tileEntity instanceof TileDestroyer) {
      return new GuiDestroyer(player.field_71071_by, (TileDestroyer) tileEntity);
    } else if (tileEntity instanceof TilePlacer) {
      return new GuiPlacer(player.field_71071_by, (TilePlacer) tileEntity);
    } else
      return null;
  }
}
