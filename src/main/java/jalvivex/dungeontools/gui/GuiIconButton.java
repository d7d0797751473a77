/*
 * A fixed 20x20 button holding a state number that cycles from minState to maxState inclusive.
 * Callers step it with forward or back, and rendering draws the standard button background, then
 * the icon cell chosen by the state on top of it.
 */
package jalvivex.dungeontools.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiIconButton extends GuiButton {
  protected int state;
  protected int minState;
  protected int maxState = 0;

  protected static final ResourceLocation buttonIcons = new ResourceLocation("dungeontools", "textures/blocks/gui/buttons.png");

  public GuiIconButton(int ID, int x, int y, int minState, int maxState) {
    super(ID, x, y, 20, 20, "");
    this.minState = minState;
    this.maxState = maxState;

    state = minState;
  }

  /**
   * Wraps from the top back to the bottom. For example, with min 0 and max 3, state 3 steps to 0.
   */
  public void forward() {
    state++;
    if (state > maxState) {
      state = minState;
    }
  }

  /**
   * Wraps the other way: with min 0 and max 3, state 0 steps to 3.
   */
  public void back() {
    state--;
    if (state < minState) {
      state = maxState;
    }
  }

  @Override
  public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
    FontRenderer fontrenderer = minecraft.field_71466_p;
    minecraft.func_110434_K().func_110577_a(field_146122_a);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    // Hover includes the left and top edges and excludes the right and bottom ones.
    field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
    int hoverState = this.func_146114_a(field_146123_n);
    // The background is drawn in two halves: the first half-width from u 0, and the half-width
    // ending at u 200. This shows both ends of the strip at this narrow width. The row is set by v
    // = 46 + hoverState * 20.
    this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
    this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
    this.func_146119_b(minecraft, mouseX, mouseY);

    // The icon is drawn after the background so that it lies on top.
    minecraft.func_110434_K().func_110577_a(buttonIcons);
    this.func_73729_b(this.field_146128_h, this.field_146129_i, calculateU(), calculateV(), this.field_146120_f, this.field_146121_g);
  }

  // icons sit on a sheet of 12 columns, 20x20 each
  private int calculateU() {
    // Example: state 13 gives column 13 % 12 = 1, so u = 20.
    return state % 12 * 20;
  }

  private int calculateV() {
    // Example: state 13 gives row 13 / 12 = 1, so v = 20.
    return (state / 12) * 20;
  }
}
