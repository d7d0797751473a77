// Stand-in for Minecraft 1.7.10's GuiScreen (the host's; not served here): a left click presses the
// button under the mouse and the release goes to that button; Escape closes the screen.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	protected FontRenderer field_146289_q;
	private GuiButton field_146290_a;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for(GuiButton button : field_146292_n) {
			button.func_146112_a(field_146297_k, mouseX, mouseY);
		}
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if(mouseButton == 0) {
			for(GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
				if(button.func_146116_c(field_146297_k, mouseX, mouseY)) {
					field_146290_a = button;
					func_146284_a(button);
				}
			}
		}
	}

	protected void func_146286_b(int mouseX, int mouseY, int which) {
		if(field_146290_a != null && which == 0) {
			field_146290_a.func_146118_a(mouseX, mouseY);
			field_146290_a = null;
		}
	}

	protected void func_73869_a(char typed, int keyCode) {
		if(keyCode == 1) {
			field_146297_k.func_147108_a(null);
		}
	}

	protected void func_146284_a(GuiButton button) {
	}

	public void func_146281_b() {
	}

	/** Stand-in for the game's input loop: a mouse press at a point. */
	public void mousePressed(int mouseX, int mouseY, int mouseButton) {
		func_73864_a(mouseX, mouseY, mouseButton);
	}

	/** Stand-in for the game's input loop: a mouse release at a point. */
	public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
		func_146286_b(mouseX, mouseY, mouseButton);
	}

	/** Stand-in for the game's input loop: a key press. */
	public void keyPressed(char typed, int keyCode) {
		func_73869_a(typed, keyCode);
	}
}
