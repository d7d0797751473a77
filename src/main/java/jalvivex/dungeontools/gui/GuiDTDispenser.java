/*
 * Client screen for the dispenser block, with four toggle icon buttons: consume, random, mute and
 * stack. When the screen is built the flags are copied from the tile. Each press flips one flag
 * and advances that button's icon, and then all four flags are sent to the server in one
 * DispenserPacket with the tile's coordinates and dimension id. While random is off, the tile's
 * selected slot is highlighted on the 3 by 3 grid every frame.
 */
package jalvivex.dungeontools.gui;

import jalvivex.dungeontools.container.ContainerDTDispenser;
import jalvivex.dungeontools.network.CustomPacket;
import jalvivex.dungeontools.network.DispenserPacket;
import jalvivex.dungeontools.network.PacketHandler;
import jalvivex.dungeontools.tiles.TileDTDispenser;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiDTDispenser extends GuiContainer {

	public static final int MAX_RANGE = 13;

	protected static final ResourceLocation texture = new ResourceLocation("dungeontools", "textures/blocks/gui/dispenser.png");
	/**
	 * Overlay drawn over the selected grid cell.
	 */
	protected static final ResourceLocation selected = new ResourceLocation("dungeontools", "textures/blocks/gui/selected.png");
	
	protected TileDTDispenser tile;
	
	protected GuiIconButton consumeButton;
	protected boolean consume;
	
	protected GuiIconButton randomButton;
	protected boolean random;

	protected GuiIconButton muteButton;
	protected boolean mute;

	protected GuiIconButton stackButton;
	protected boolean stack;
	
	/**
	 * Selected slot read from the tile at construction.
	 */
	protected int slot;
	
	public GuiDTDispenser(InventoryPlayer inventoryPlayer, TileDTDispenser tile) {
		super(new ContainerDTDispenser(inventoryPlayer, tile));
		this.tile = tile;
		slot = tile.getSelectedSlot();
	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		boolean sendPacket = false;
		switch(guibutton.field_146127_k) {
		case 1:
			consume = !consume;
			// Every flip advances the icon once, so the icon changes in step with the flag.
			consumeButton.forward();
			sendPacket = true;
			break;
		case 2:
			random = !random;
			randomButton.forward();
			sendPacket = true;
			break;
		case 3:
			mute = !mute;
			muteButton.forward();
			sendPacket = true;
			break;
		case 4:
			stack = !stack;
			stackButton.forward();
			sendPacket = true;
			break;
		}
		if(sendPacket) {
			int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
			CustomPacket packet = new DispenserPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, consume, random, mute, stack);
			PacketHandler.sendToServer(packet);
		}
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		
		int xOffset = 9;
		int yOffset = 12;

		yOffset += 10;
		consume = tile.consume;
		consumeButton = new GuiIconButton(1, x + xOffset, y + yOffset, 2, 3);
		// Consume and mute start advanced when their flag is true, random and stack when theirs is
		// false; after that, every toggle advances each button in the same way.
		if(consume) {
			consumeButton.forward();
		}
		this.field_146292_n.add(consumeButton);

		yOffset += 24;
		random = tile.random;
		randomButton = new GuiIconButton(2, x + xOffset, y + yOffset, 4, 5);
		if(!random) {
			randomButton.forward();
		}
		this.field_146292_n.add(randomButton);

		// Back to the first row and one column to the right: stack sits beside consume, and mute
		// beside random.
		yOffset -= 24;
		xOffset += 24;
		stack = tile.stack;
		stackButton = new GuiIconButton(4, x + xOffset, y + yOffset, 6, 7);
		if(!stack) {
			stackButton.forward();
		}
		this.field_146292_n.add(stackButton);
		
		yOffset += 24;
		mute = tile.mute;
		muteButton = new GuiIconButton(3, x + xOffset, y + yOffset, 8, 9);
		if(mute) {
			muteButton.forward();
		}
		this.field_146292_n.add(muteButton);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The highlight is drawn after the superclass, so it lies on top of the panel and slots.
		super.func_73863_a(mouseX, mouseY, partialTicks);
		GL11.glDisable(GL11.GL_LIGHTING);
		// highlight the selected slot of the 3x3 grid when not dispensing randomly
		if(!random) {
			field_146297_k.func_110434_K().func_110577_a(selected);
			// The selected slot is treated as 1-based, so subtracting one gives a grid index of 0
			// to 8; slot 5 gives index 4, which is column 1, row 1, an offset of 18 by 18 from the
			// panel corner.
			int slot = tile.getSelectedSlot() - 1;
			// Cells are 18 pixels apart; the column is the index mod 3 and the row is the index
			// divided by 3.
			int x = ((this.field_146294_l - this.field_146999_f) / 2) + (slot % 3) * 18;
			int y = ((this.field_146295_m - this.field_147000_g) / 2) + (slot / 3) * 18;
			func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
		}
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b("Dispenser", 8, 6, 4210752);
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
