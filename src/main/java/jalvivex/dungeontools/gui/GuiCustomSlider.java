package jalvivex.dungeontools.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.lwjgl.opengl.GL11;

/**
 * Slider over a number of options. sliderValue runs from 0 to 1; the label shows the option plus
 * the shown offset, or maxString at the top end when one is set. Pressing sets the value from the
 * mouse, dragging moves it, and the release through func_146118_a ends the drag.
 */
public class GuiCustomSlider extends GuiButton {

	public float sliderValue;
	public String maxString;

	protected boolean dragging;
	protected int options;
	protected int shownOffset;
	protected String label;

	public GuiCustomSlider(int id, int x, int y, int width, int height, int options, int shownOffset, String label) {
		super(id, x, y, width, height, label);
		this.options = options;
		this.shownOffset = shownOffset;
		this.label = label;
		updateDisplay();
	}

	public void setFloatValue(float value) {
		sliderValue = Math.max(0F, Math.min(1F, value));
		updateDisplay();
	}

	public void setOption(int option) {
		setFloatValue((float) option / (options - 1));
	}

	public int getOption() {
		return Math.round(sliderValue * (options - 1));
	}

	private void setValueFromMouse(int mouseX) {
		setFloatValue((float) (mouseX - (field_146128_h + 4)) / (field_146120_f - 8));
	}

	private void updateDisplay() {
		if(maxString != null && getOption() == options - 1) {
			field_146126_j = label + ": " + maxString;
		} else {
			field_146126_j = label + ": " + (getOption() + shownOffset);
		}
	}

	/**
	 * The bar is drawn as a disabled button, the knob over it.
	 */
	@Override
	protected int func_146114_a(boolean mouseOver) {
		return 0;
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		if(super.func_146116_c(mc, mouseX, mouseY)) {
			setValueFromMouse(mouseX);
			dragging = true;
			return true;
		}
		return false;
	}

	/**
	 * Called while the button is drawn: follows the mouse during a drag, then draws the knob.
	 */
	@Override
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
		if(field_146125_m) {
			if(dragging) {
				setValueFromMouse(mouseX);
			}
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			int knobX = field_146128_h + (int) (sliderValue * (field_146120_f - 8));
			func_73729_b(knobX, field_146129_i, 0, 66, 4, field_146121_g);
			func_73729_b(knobX + 4, field_146129_i, 196, 66, 4, field_146121_g);
		}
	}

	@Override
	public void func_146118_a(int mouseX, int mouseY) {
		if(dragging) {
			setValueFromMouse(mouseX);
		}
		dragging = false;
	}
}
