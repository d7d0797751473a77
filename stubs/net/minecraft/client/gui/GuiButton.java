// Stand-in for Minecraft 1.7.10's GuiButton (the host's; not served here): position, label, the
// press test and the hooks for dragging and releasing. Drawing does nothing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
	protected static final ResourceLocation field_146122_a = new ResourceLocation("textures/gui/widgets.png");

	public int field_146120_f;
	public int field_146121_g;
	public int field_146128_h;
	public int field_146129_i;
	public String field_146126_j;
	public int field_146127_k;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	protected boolean field_146123_n;

	public GuiButton(int id, int x, int y, String text) {
		this(id, x, y, 200, 20, text);
	}

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = text;
	}

	protected int func_146114_a(boolean mouseOver) {
		return !field_146124_l ? 0 : mouseOver ? 2 : 1;
	}

	/**
	 * Empty in this stub; the game's version draws the button, sets field_146123_n from the hover
	 * test and calls func_146119_b, none of which happens here.
	 */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
	}

	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
	}

	public void func_146118_a(int mouseX, int mouseY) {
	}

	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f
				&& mouseY < field_146129_i + field_146121_g;
	}
}
