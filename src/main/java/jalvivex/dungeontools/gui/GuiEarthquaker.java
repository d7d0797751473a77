/*
 * A container screen for an earthquaker tile, with a strength slider and three buttons that set
 * the tile's size along x, y and z. Each handler writes the new value straight into the
 * client-side tile's fields, refreshes the button label and sends one packet to the server. The
 * packet carries the tile's position, dimension id and all four settings. A left click on a button
 * raises that axis, a right click over it lowers it, and releasing the left mouse button copies
 * the slider value into strength.
 */
package jalvivex.dungeontools.gui;

import jalvivex.dungeontools.container.ContainerEarthquaker;
import jalvivex.dungeontools.network.CustomPacket;
import jalvivex.dungeontools.network.EarthquakerPacket;
import jalvivex.dungeontools.network.PacketHandler;
import jalvivex.dungeontools.tiles.TileEarthquaker;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class GuiEarthquaker extends GuiContainer {
  /**
   * Sizes wrap within 0 to 12, and labels show the full span 1 + 2 * size, so the displayed values
   * run from 1 to 25.
   */
  public final static int MAX_RANGE = 13;

  protected static final ResourceLocation texture = new ResourceLocation("dungeontools", "textures/blocks/gui/chatDetector.png");

  /**
   * The client-side tile: handlers change its fields before building a packet, so the labels and
   * the packet both read the updated values.
   */
  protected TileEarthquaker tile;

  protected GuiButton xButton;
  protected GuiButton yButton;
  protected GuiButton zButton;
  protected GuiCustomSlider strengthSlider;


  public GuiEarthquaker(InventoryPlayer inventoryPlayer, TileEarthquaker tile) {
    super(new ContainerEarthquaker(inventoryPlayer, tile));

    this.tile = tile;
  }

  /**
   * Left-click path: ids 1, 2 and 3 raise x, y or z by one with wrap-around, and any other id,
   * such as the slider's 0, sends nothing. Example: xSize 12 becomes (12 + 1) % 13 = 0, and the
   * label reads "x = 1".
   */
  @Override
  protected void func_146284_a(GuiButton button) {
    boolean sendPacket = false;

    switch (button.field_146127_k) {
      case 1:
        tile.xSize = (tile.xSize + 1) % MAX_RANGE;
        xButton.field_146126_j = "x = " + (1 + 2 * tile.xSize);
        sendPacket = true;
        break;

      case 2:
        tile.ySize = (tile.ySize + 1) % MAX_RANGE;
        yButton.field_146126_j = "y = " + (1 + 2 * tile.ySize);
        sendPacket = true;
        break;

      case 3:
        tile.zSize = (tile.zSize + 1) % MAX_RANGE;
        zButton.field_146126_j = "z = " + (1 + 2 * tile.zSize);
        sendPacket = true;
        break;
    }

    if (sendPacket) {
      // Position, dimension id and every setting, strength included, are sent together, so each
      // change gives the server the whole state.
      int dimID = this.tile.func_145831_w().field_73011_w.field_76574_g;
      CustomPacket packet = new EarthquakerPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, tile.xSize, tile.ySize, tile.zSize, tile.strength);
      PacketHandler.sendToServer(packet);
    }
  }

  /**
   * Builds the widgets; the mouse handlers below use xButton, yButton, zButton and strengthSlider,
   * so they depend on this having run first.
   */
  @Override
  public void func_73866_w_() {
    super.func_73866_w_();

    // Top-left corner of the panel, centred on the screen.
    int x = (this.field_146294_l - this.field_146999_f) / 2;
    int y = (this.field_146295_m - this.field_147000_g) / 2;
    // 124 is the width of the button row: three 40-wide buttons placed 42 apart (40 + 42 + 42), so
    // the row is centred in the panel, and the 95-wide slider shares its left edge.
    int xOffset = (this.field_146999_f - 124) / 2;
    int yOffset = 24;

    strengthSlider = new GuiCustomSlider(0, x + xOffset, y + yOffset, 95, 20, 100, 0, "Strength");
    strengthSlider.setFloatValue(tile.strength);
    this.field_146292_n.add(strengthSlider);

    yOffset += 24;

    xButton = new GuiButton(1, x + xOffset, y + yOffset, 40, 20, "x = " + (1 + 2 * tile.xSize));
    this.field_146292_n.add(xButton);

    xOffset += 42;

    yButton = new GuiButton(2, x + xOffset, y + yOffset, 40, 20, "y = " + (1 + 2 * tile.ySize));
    this.field_146292_n.add(yButton);

    xOffset += 42;

    zButton = new GuiButton(3, x + xOffset, y + yOffset, 40, 20, "z = " + (1 + 2 * tile.zSize));
    this.field_146292_n.add(zButton);
  }

  /**
   * Right click (button 1) over a button lowers that axis by one with wrap-around. The hit test
   * excludes the left and top edges and includes the right and bottom ones. At most one packet is
   * sent per click.
   */
  @Override
  protected void func_73864_a(int x, int y, int button) {
    super.func_73864_a(x, y, button);

    if (button == 1) {
      boolean sendPacket = false;

      if (xButton.field_146128_h < x && xButton.field_146128_h + 40 >= x && xButton.field_146129_i < y && xButton.field_146129_i + 20 >= y) {
        // Adding MAX_RANGE before % keeps the result non-negative, because Java's % keeps the sign
        // of a negative left operand. Example: xSize 0 becomes (0 - 1 + 13) % 13 = 12, and the
        // label reads "x = 25".
        tile.xSize = (tile.xSize - 1 + MAX_RANGE) % MAX_RANGE;
        xButton.field_146126_j = "x = " + (1 + 2 * tile.xSize);
        sendPacket = true;
      }

      if (yButton.field_146128_h < x && yButton.field_146128_h + 40 >= x && yButton.field_146129_i < y && yButton.field_146129_i + 20 >= y) {
        tile.ySize = (tile.ySize - 1 + MAX_RANGE) % MAX_RANGE;
        yButton.field_146126_j = "y = " + (1 + 2 * tile.ySize);
        sendPacket = true;
      }

      if (zButton.field_146128_h < x && zButton.field_146128_h + 40 >= x && zButton.field_146129_i < y && zButton.field_146129_i + 20 >= y) {
        tile.zSize = (tile.zSize - 1 + MAX_RANGE) % MAX_RANGE;
        zButton.field_146126_j = "z = " + (1 + 2 * tile.zSize);
        sendPacket = true;
      }

      if (sendPacket) {
        int dimID = this.tile.func_145831_w().field_73011_w.field_76574_g;
        CustomPacket packet = new EarthquakerPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, tile.xSize, tile.ySize, tile.zSize, tile.strength);
        PacketHandler.sendToServer(packet);
      }
    }
  }

  /**
   * On a left-button release the slider is updated from the pointer and its value is copied into
   * tile.strength. A packet is sent on every left release, wherever the pointer is.
   */
  @Override
  protected void func_146286_b(int x, int y, int buttonID) {
    super.func_146286_b(x, y, buttonID);

    if (buttonID == 0) {
      strengthSlider.func_146118_a(x, y);
      tile.strength = strengthSlider.sliderValue;

      int dimID = this.tile.func_145831_w().field_73011_w.field_76574_g;
      CustomPacket packet = new EarthquakerPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, tile.xSize, tile.ySize, tile.zSize, tile.strength);
      PacketHandler.sendToServer(packet);
    }
  }

  /**
   * Draws the title, and the inventory label 94 pixels above the panel's bottom edge (height - 96
   * + 2).
   */
  @Override
  protected void func_146979_b(int mouseX, int mouseY) {
    this.field_146289_q.func_78276_b("Earthquaker", 8, 6, 4210752);
    this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
  }

  @Override
  protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    this.field_146297_k.func_110434_K().func_110577_a(texture);

    int x = (this.field_146294_l - this.field_146999_f) / 2;
    int y = (this.field_146295_m - this.field_147000_g) / 2;

    // The background is drawn 45 pixels wider than the panel, starting at the texture's top-left
    // corner.
    this.func_73729_b(x, y, 0, 0, this.field_146999_f + 45, this.field_147000_g);
  }
}
