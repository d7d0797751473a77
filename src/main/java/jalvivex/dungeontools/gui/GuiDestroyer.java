/*
 * Client screen for the destroyer block. It has two toggle text buttons (clean or harvest, drop or
 * destroy), two toggle icon buttons (auto and fade) and two number buttons for a minimum and a
 * maximum offset. Settings are copied from the tile when the screen is built and edited locally.
 * After any change all six are sent in one DestroyerPacket with the tile's coordinates and
 * dimension id. Left presses step an offset up and right clicks, hit-tested here, step it down,
 * and the two check helpers keep minOff no greater than maxOff by moving the other bound when a
 * step crosses it.
 */
package jalvivex.dungeontools.gui;

import jalvivex.dungeontools.container.ContainerDestroyer;
import jalvivex.dungeontools.network.CustomPacket;
import jalvivex.dungeontools.network.DestroyerPacket;
import jalvivex.dungeontools.network.PacketHandler;
import jalvivex.dungeontools.tiles.TileDestroyer;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class GuiDestroyer extends GuiContainer {
	
	/**
	 * Number of offset values; each offset runs 0 to 32.
	 */
	public static final int MAX_RANGE = 33;

	protected static final ResourceLocation texture = new ResourceLocation("dungeontools", "textures/blocks/gui/offsetter.png");
	
	protected TileDestroyer tile;
	
	protected GuiButton minOffButton;
	protected int minOff;
	
	protected GuiButton maxOffButton;
	protected int maxOff;
	
	protected GuiButton cleanButton;
	protected boolean clean;
	
	protected GuiButton dropButton;
	protected boolean drop;
	
	protected GuiIconButton autoButton;
	protected boolean auto;

	protected GuiIconButton fadeButton;
	protected boolean fade;
	
	public GuiDestroyer(InventoryPlayer inventoryPlayer, TileDestroyer tile) {
		super(new ContainerDestroyer(inventoryPlayer, tile));
		this.tile = tile;
	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		boolean sendPacket = false;
		switch(guibutton.field_146127_k) {
		case 1:
			// Raising maxOff past 32 wraps it to 0, and checkSettingsBack then drags minOff down
			// with it, so min 5, max 32 becomes min 0, max 0.
			maxOff = (maxOff + 1) % MAX_RANGE;
			checkSettingsBack();
			maxOffButton.field_146126_j = "" + maxOff;
			// Both labels are refreshed because either bound may have moved.
			minOffButton.field_146126_j = "" + minOff;
			sendPacket = true;
			break;
		case 2:
			clean = !clean;
			cleanButton.field_146126_j = getCleanDisplay();
			sendPacket = true;
			break;
		case 3:
			drop = !drop;
			dropButton.field_146126_j = getDropDisplay();
			sendPacket = true;
			break;
		case 4:
			auto = !auto;
			autoButton.forward();
			sendPacket = true;
			break;
		case 5:
			// Raising minOff above maxOff pushes maxOff up to match, so min 7, max 7 becomes 8 and
			// 8; wrapping minOff from 32 to 0 leaves maxOff alone.
			minOff = (minOff + 1) % MAX_RANGE;
			checkSettingsForward();
			maxOffButton.field_146126_j = "" + maxOff;
			minOffButton.field_146126_j = "" + minOff;
			sendPacket = true;
			break;
		case 6:
			fade = !fade;
			fadeButton.forward();
			sendPacket = true;
			break;
		}
		if(sendPacket) {
			int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
			CustomPacket packet = new DestroyerPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, minOff, maxOff, clean, drop, auto, fade);
			PacketHandler.sendToServer(packet);
		}
	}

	/**
	 * Restores minOff <= maxOff by lifting maxOff; used when minOff has grown.
	 */
	private void checkSettingsForward() {
		if(maxOff < minOff) {
			maxOff = minOff;
		}
	}
	
	/**
	 * Restores minOff <= maxOff by lowering minOff; used when maxOff has shrunk, and by both
	 * right-click steps.
	 */
	private void checkSettingsBack() {
		if(maxOff < minOff) {
			minOff = maxOff;
		}
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		
		int xOffset = 16;
		int yOffset = 12;
		
		yOffset += 11;
		clean = tile.clean;
		cleanButton = new GuiButton(2, x + xOffset, y + yOffset, 48, 20, getCleanDisplay());
		this.field_146292_n.add(cleanButton);
		
		xOffset += 50;
		fade = tile.fade;
		// The fade icon sits 50 pixels right of the clean button on the first row; like auto, it
		// is advanced once at build time only when its flag is true, so later toggles keep icon
		// and flag in step.
		fadeButton = new GuiIconButton(6, x + xOffset, y + yOffset, 12, 13);
		if(fade) {
			fadeButton.forward();
		}
		this.field_146292_n.add(fadeButton);
		
		xOffset -= 50;
		yOffset += 22;
		drop = tile.drop;
		dropButton = new GuiButton(3, x + xOffset, y + yOffset, 48, 20, getDropDisplay());
		this.field_146292_n.add(dropButton);
		
		xOffset += 50;
		auto = tile.auto;
		autoButton = new GuiIconButton(4, x + xOffset, y + yOffset, 0, 1);
		if(auto) {
			autoButton.forward();
		}
		this.field_146292_n.add(autoButton);
		
		// The second row continues to the right, with minOff at 99 and maxOff at 142 pixels from
		// the panel's left edge.
		xOffset += 33;
		minOff = tile.minOff;
		minOffButton = new GuiButton(5, x + xOffset, y + yOffset, 20, 20, "" + minOff);
		this.field_146292_n.add(minOffButton);

		xOffset += 43;
		maxOff = tile.maxOff;
		// Button id 1 is the maximum and id 5 the minimum, which are the ids the press handler
		// switches on.
		maxOffButton = new GuiButton(1, x + xOffset, y + yOffset, 20, 20, "" + maxOff);
		this.field_146292_n.add(maxOffButton);
	}

	private String getOffsetDisplay() {
		return "Offset: " + maxOff;
	}

	private String getCleanDisplay() {
		return clean ? "clean" : "harvest";
	}
	
	private String getDropDisplay() {
		return drop ? "drop" : "destroy";
	}
	
	@Override
	protected void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		// right click on an offset button cycles that offset backwards
		if(button == 1) {
			boolean sendPacket = false;
			// Hit tests use the 20 by 20 size of the offset buttons.
			if(maxOffButton.field_146128_h < x && maxOffButton.field_146128_h + 20 >= x && maxOffButton.field_146129_i < y && maxOffButton.field_146129_i + 20 >= y) {
				// Steps down with wrap-around; dropping below minOff pulls minOff down too, so min
				// 4, max 4 becomes 3 and 3, while max 0 wraps to 32 and leaves minOff alone.
				maxOff = (maxOff - 1 + MAX_RANGE) % MAX_RANGE;
				checkSettingsBack();
				maxOffButton.field_146126_j = "" + maxOff;
				minOffButton.field_146126_j = "" + minOff;
				sendPacket = true;
			}
			if(minOffButton.field_146128_h < x && minOffButton.field_146128_h + 20 >= x && minOffButton.field_146129_i < y && minOffButton.field_146129_i + 20 >= y) {
				// Stepping minOff down from 0 wraps it to 32, and checkSettingsBack then sets it
				// equal to maxOff, so min 0, max 10 becomes min 10, max 10.
				minOff = (minOff - 1 + MAX_RANGE) % MAX_RANGE;
				checkSettingsBack();
				maxOffButton.field_146126_j = "" + maxOff;
				minOffButton.field_146126_j = "" + minOff;
				sendPacket = true;
			}
			if(sendPacket) {
				int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
				CustomPacket packet = new DestroyerPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, minOff, maxOff, clean, drop, auto, fade);
				PacketHandler.sendToServer(packet);
			}
		}
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// Title and inventory label are drawn relative to the panel's top-left corner.
		this.field_146289_q.func_78276_b("Destroyer", 8, 6, 4210752);
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Binds the panel texture and draws it at full panel size from the centred corner.
		this.field_146297_k.func_110434_K().func_110577_a(texture);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	}
}
