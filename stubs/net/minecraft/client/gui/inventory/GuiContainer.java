// Stand-in for Minecraft 1.7.10's GuiContainer (the host's; not served here): a 176 x 166 window
// over a container; a click on a slot goes to the container through the player controller, and
// Escape closes the window through the player.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	public Container field_147002_h;
	protected int field_147003_i;
	protected int field_147009_r;

	public GuiContainer(Container container) {
		field_147002_h = container;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_146979_b(mouseX, mouseY);
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	protected void func_146979_b(int mouseX, int mouseY) {
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		for(Object object : field_147002_h.field_75151_b) {
			Slot slot = (Slot) object;
			int left = field_147003_i + slot.field_75223_e;
			int top = field_147009_r + slot.field_75221_f;
			// Unlike the game, every click here goes as mode 0, so shift-clicks, drags and clicks
			// outside the window are not told apart.
			if((mouseButton == 0 || mouseButton == 1) && mouseX >= left - 1 && mouseX < left + 17 && mouseY >= top - 1 && mouseY < top + 17) {
				field_146297_k.field_71442_b.func_78753_a(field_147002_h.field_75152_c, slot.field_75222_d, mouseButton, 0, field_146297_k.field_71439_g);
			}
		}
	}

	@Override
	protected void func_73869_a(char typed, int keyCode) {
		if(keyCode == 1) {
			// The game also closes on the inventory key; this stub reacts only to Escape.
			field_146297_k.field_71439_g.func_71053_j();
		}
	}

	@Override
	public void func_146281_b() {
		if(field_146297_k.field_71439_g != null) {
			field_147002_h.func_75134_a(field_146297_k.field_71439_g);
		}
	}
}
