/*
 * Client screen for the chat detector block. A text field holds the message to watch for, and
 * three buttons set the x, y and z sizes of the detection box. Size changes are written straight
 * into the tile's fields and sent at once in an EntityDetectorPacket with the tile's coordinates
 * and dimension id. The message is copied back to the tile and sent in a ChatDetectorPacket only
 * when the screen closes. Key presses go to the text field first, and every mouse click reaches
 * both the size buttons and the text field.
 */
package jalvivex.dungeontools.gui;

import jalvivex.dungeontools.container.ContainerChatDetector;
import jalvivex.dungeontools.network.ChatDetectorPacket;
import jalvivex.dungeontools.network.CustomPacket;
import jalvivex.dungeontools.network.EntityDetectorPacket;
import jalvivex.dungeontools.network.PacketHandler;
import jalvivex.dungeontools.tiles.TileChatDetector;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiChatDetector extends GuiContainer {

	/**
	 * Number of size steps: each size runs 0 to 12 and is shown as 1 + 2 * size, so 0 shows 1 and
	 * 12 shows 25.
	 */
	public static final int MAX_RANGE = 13;
	/**
	 * Most characters the message text field accepts.
	 */
	public static final int MAX_LENGTH = 120;

	protected static final ResourceLocation texture = new ResourceLocation("dungeontools", "textures/blocks/gui/chatDetector.png");
	
	protected TileChatDetector tile;
	
	protected GuiButton xButton;
	protected GuiButton yButton;
	protected GuiButton zButton;
	
	protected GuiTextField textField;
	
	public GuiChatDetector(InventoryPlayer inventoryPlayer, TileChatDetector tile) {
		super(new ContainerChatDetector(inventoryPlayer, tile));
		this.tile = tile;
	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		boolean sendPacket = false;
		switch(guibutton.field_146127_k) {
		case 1:
			// Forward step with wrap-around, so 12 goes back to 0.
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
		// Every size packet carries all three sizes, not only the one that changed.
		if(sendPacket) {
			int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
			CustomPacket packet = new EntityDetectorPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, tile.xSize, tile.ySize, tile.zSize);
			PacketHandler.sendToServer(packet);
		}
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Held keys repeat while the screen is open, so holding a key in the text field keeps
		// typing; repeat is switched off again when the screen closes.
		Keyboard.enableRepeatEvents(true);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		
		// Three 40-wide buttons with 2-pixel gaps span 124 pixels, so this offset centres them;
		// the text field starts one pixel in from the same edge.
		int xOffset = (this.field_146999_f - 124) / 2;
		int yOffset = 48;
		textField = new GuiTextField(this.field_146289_q, x + xOffset + 1, y + 25, 96, 16);
		textField.func_146203_f(MAX_LENGTH);
		// The field starts out holding the tile's current message.
		textField.func_146180_a(tile.message);
		textField.func_146193_g(-1);
        textField.func_146204_h(-1);
        textField.func_146185_a(true);
		
		xButton = new GuiButton(1, x + xOffset, y + yOffset, 40, 20, "x = " + (1 + 2 * tile.xSize));
		this.field_146292_n.add(xButton);
		xOffset += 42;
		yButton = new GuiButton(2, x + xOffset, y + yOffset, 40, 20, "y = " + (1 + 2 * tile.ySize));
		this.field_146292_n.add(yButton);
		xOffset += 42;
		zButton = new GuiButton(3, x + xOffset, y + yOffset, 40, 20, "z = " + (1 + 2 * tile.zSize));
		this.field_146292_n.add(zButton);
	}
	
	@Override
	public void func_146281_b() {
		super.func_146281_b();
		Keyboard.enableRepeatEvents(false);
		// The typed text is saved to the tile and sent on every close, whether or not it changed.
		tile.message = textField.func_146179_b();
		int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
		CustomPacket packet = new ChatDetectorPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, tile.message);
		PacketHandler.sendToServer(packet);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		// The text field gets each key first; only keys it does not consume go on to the
		// superclass.
		if (!this.textField.func_146201_a(typedChar, keyCode)) {
			super.func_73869_a(typedChar, keyCode);
		}
	}
	
	@Override
	protected void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x,  y,  button);
		// right click on a size button cycles that size backwards
		if(button == 1) {
			boolean sendPacket = false;
			// Manual hit tests over each 40 by 20 button. Buttons are 42 pixels apart, and the
			// left edge is strict while the right edge is inclusive, so no point matches two
			// buttons.
			if(xButton.field_146128_h < x && xButton.field_146128_h + 40 >= x && xButton.field_146129_i < y && xButton.field_146129_i + 20 >= y) {
				// Backward step; adding MAX_RANGE keeps the value non-negative, so 0 becomes 12.
				tile.xSize = (tile.xSize - 1 + MAX_RANGE) % MAX_RANGE;
				xButton.field_146126_j = "x = " + (1 + 2 * tile.xSize);
				sendPacket = true;
			}
			if(yButton.field_146128_h < x && yButton.field_146128_h + 40 >= x && yButton.field_146129_i < y && yButton.field_146129_i + 20 >= y) {
				tile.ySize = (tile.ySize - 1 + MAX_RANGE) % MAX_RANGE;
				yButton.field_146126_j = "y = " + (1 + 2 * tile.ySize);
				sendPacket = true;
			}
			if(zButton.field_146128_h < x && zButton.field_146128_h + 40 >= x && zButton.field_146129_i < y && zButton.field_146129_i + 20 >= y) {
				tile.zSize = (tile.zSize - 1 + MAX_RANGE) % MAX_RANGE;
				zButton.field_146126_j = "z = " + (1 + 2 * tile.zSize);
				sendPacket = true;
			}
			if(sendPacket) {
				int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
				CustomPacket packet = new EntityDetectorPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, tile.xSize, tile.ySize, tile.zSize);
				PacketHandler.sendToServer(packet);
			}
		}
		// The text field sees every click, of either mouse button, so it can take or lose focus.
		this.textField.func_146192_a(x, y, button);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Lighting is switched off before the text field is drawn over the rest of the screen.
		GL11.glDisable(GL11.GL_LIGHTING);
		textField.func_146194_f();
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// Title and inventory label are drawn relative to the panel's top-left corner.
		this.field_146289_q.func_78276_b("Chat Detector", 8, 6, 4210752);
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		this.field_146297_k.func_110434_K().func_110577_a(texture);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	}
}
