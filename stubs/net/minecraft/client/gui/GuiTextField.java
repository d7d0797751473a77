// Stand-in for Minecraft 1.7.10's GuiTextField (the host's; not served here): a click inside
// focuses it; while focused, backspace deletes and allowed characters are typed up to the length
// limit. Drawing does nothing.
package net.minecraft.client.gui;

public class GuiTextField {
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void func_146180_a(String value) {
		text = value.length() > maxLength ? value.substring(0, maxLength) : value;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146203_f(int length) {
		maxLength = length;
		func_146180_a(text);
	}

	public void func_146193_g(int color) {
	}

	public void func_146204_h(int color) {
	}

	public void func_146185_a(boolean background) {
	}

	public void func_146195_b(boolean focus) {
		focused = focus;
	}

	public void func_146192_a(int mouseX, int mouseY, int button) {
		focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	public boolean func_146201_a(char typed, int keyCode) {
		if(!focused) {
			return false;
		}
		if(keyCode == 14) {
			if(text.length() > 0) {
				text = text.substring(0, text.length() - 1);
			}
			return true;
		}
		if(typed >= ' ' && typed != 127 && typed != '\u00a7') {
			if(text.length() < maxLength) {
				text += typed;
			}
			return true;
		}
		return false;
	}

	public void func_146194_f() {
	}
}
