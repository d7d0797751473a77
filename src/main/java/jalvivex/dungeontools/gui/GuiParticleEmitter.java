/*
 * Client screen for a particle emitter block, with three buttons that set the emitter's size along
 * x, y and z and a slider for render distance. Every change is written straight into the shared
 * tile object, and then all values go to the server together in one ParticleEmitterPacket. Setup
 * reads the tile to label the controls and creates the buttons and slider, which the click
 * handlers rely on. The button callback steps a size up, and a right click steps it down; both
 * wrap within 0 to 12.
 */
package jalvivex.dungeontools.gui;

import jalvivex.dungeontools.container.ContainerParticleEmitter;
import jalvivex.dungeontools.network.CustomPacket;
import jalvivex.dungeontools.network.PacketHandler;
import jalvivex.dungeontools.network.ParticleEmitterPacket;
import jalvivex.dungeontools.tiles.TileParticleEmitter;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class GuiParticleEmitter extends GuiContainer{

	/**
	 * Size values run from 0 to 12, and the labels show 1 + 2 * size, so the shown width goes from
	 * 1 to 25. This limit is separate from TileParticleEmitter.MAX_RANGE, which sets the slider's
	 * range.
	 */
	public static final int MAX_RANGE = 13;
	
	protected static final ResourceLocation texture = new ResourceLocation("dungeontools", "textures/blocks/gui/particleEmitter.png");
	
	/**
	 * Shared with the container; the handlers change its fields directly, so the client copy
	 * updates before the server answers.
	 */
	protected TileParticleEmitter tile;
	
	protected GuiButton xButton;
	
	protected GuiButton yButton;
	
	protected GuiButton zButton;
	
	protected GuiCustomSlider rangeSlider;
	
	public GuiParticleEmitter(InventoryPlayer inventoryPlayer, TileParticleEmitter tile){
		super(new ContainerParticleEmitter(inventoryPlayer, tile));
		this.tile = tile;
	}
	
	/**
	 * Fires when a button is pressed
	 */
	protected void func_146284_a(GuiButton guibutton) {
		boolean sendPacket = false;
		switch(guibutton.field_146127_k) {
		case 1:
			// The modulo wraps back to 0 after 12: a size of 12 becomes 13 % 13 = 0, and the label
			// drops from 25 to 1.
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
		if(sendPacket) {
			// The packet carries the block position, the world's dimension id and every setting,
			// not just the one that changed. tile.range is sent as it is.
			int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
			CustomPacket packet = new ParticleEmitterPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, tile.xSize, tile.ySize, tile.zSize, tile.range);
			PacketHandler.sendToServer(packet);
		}
	}
	
	/**
	 * Called to setup the gui
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int x = (this.field_146294_l - this.field_146999_f) / 2; // gui left corner
		int y = (this.field_146295_m - this.field_147000_g) / 2; // gui upper corner
		// 124 is the slider width. The three 40-wide buttons spaced 42 apart also span 124 (42 +
		// 42 + 40), so they share this left edge and line up with the slider.
		int xOffset = (this.field_146999_f - 124) / 2; //Makes sure the slider is centered
		int yOffset = 48;
		
		//Slider for range
		this.rangeSlider = new GuiCustomSlider(0, x + xOffset, y + yOffset + 11, 124, 12, TileParticleEmitter.MAX_RANGE, 1, "Render Distance");
		this.rangeSlider.maxString = "Infinite";
		// The tile counts range from 1 and the slider option counts from 0, so one is subtracted
		// here and added back when the slider is read on mouse release.
		this.rangeSlider.setOption(this.tile.range - 1);
		this.field_146292_n.add(rangeSlider);
		
		//x size button
		yOffset -= 10;
		xButton = new GuiButton(1, x + xOffset, y + yOffset, 40, 20, "x = " + (1 + 2 * tile.xSize));
		this.field_146292_n.add(xButton);
		
		//y size button
		xOffset += 42;
		yButton = new GuiButton(2, x + xOffset, y + yOffset, 40, 20, "y = " + (1 + 2 * tile.ySize));
		this.field_146292_n.add(yButton);
		
		//z size button
		xOffset += 42;
		zButton = new GuiButton(3, x + xOffset, y + yOffset, 40, 20, "z = " + (1 + 2 * tile.zSize));
		this.field_146292_n.add(zButton);	
	}
	
	/**
	 * When a button is right clicked
	 */
	@Override
    protected void func_73864_a(int x, int y, int button)
    {
        super.func_73864_a(x, y, button);
        if(button == 1) {
        	boolean sendPacket = false;
        	// This hit test repeats the 40-by-20 size used in setup, so the two must change
        	// together. The left and top edges are strict (<) and the right and bottom are
        	// inclusive (>=).
        	if(xButton.field_146128_h < x && xButton.field_146128_h + 40 >= x &&
        			xButton.field_146129_i < y && xButton.field_146129_i + 20 >= y) {
        		// Adding MAX_RANGE before the modulo keeps the result non-negative: size 0 becomes
        		// (0 - 1 + 13) % 13 = 12, where plain -1 % 13 would give -1.
        		tile.xSize = (tile.xSize - 1 + MAX_RANGE) % MAX_RANGE;
        		xButton.field_146126_j = "x = " + (1 + 2 * tile.xSize);
        		sendPacket = true;
        	}
        	if(yButton.field_146128_h < x && yButton.field_146128_h + 40 >= x &&
        			yButton.field_146129_i < y && yButton.field_146129_i + 20 >= y) {
        		tile.ySize = (tile.ySize - 1 + MAX_RANGE) % MAX_RANGE;
        		yButton.field_146126_j = "y = " + (1 + 2 * tile.ySize);
        		sendPacket = true;
        	}
        	if(zButton.field_146128_h < x && zButton.field_146128_h + 40 >= x &&
        			zButton.field_146129_i < y && zButton.field_146129_i + 20 >= y) {
        		tile.zSize = (tile.zSize - 1 + MAX_RANGE) % MAX_RANGE;
        		zButton.field_146126_j = "z = " + (1 + 2 * tile.zSize);
        		sendPacket = true;
        	}
        	if(sendPacket) {
        		int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
    			CustomPacket packet = new ParticleEmitterPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, tile.xSize, tile.ySize, tile.zSize, tile.range);
    			PacketHandler.sendToServer(packet);
        	}
        }
    }
	
	/**
	 * Handles the mouse click and releasing of a button
	 */
	@Override
	protected void func_146286_b(int x, int y, int buttonID)
    {
		super.func_146286_b(x, y, buttonID);
        if(buttonID == 0){
        	// The slider is told about the release first, so its option is settled before range is
        	// read from it. Any release of button 0 sends a packet, even when the slider was not
        	// moved.
        	rangeSlider.func_146118_a(x, y);
        	tile.range = rangeSlider.getOption() + 1;
        	int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
			CustomPacket packet = new ParticleEmitterPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, tile.xSize, tile.ySize, tile.zSize, tile.range);
			PacketHandler.sendToServer(packet);
        }
    }
	
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b("Particle Emitter", 8, 6, 4210752);
		// The inventory label sits 94 pixels above the bottom of the GUI (height - 96 + 2).
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
	}
	
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		this.field_146297_k.func_110434_K().func_110577_a(texture);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		// The drawn region is 45 pixels wider than the container's width, so the background
		// reaches past its right edge.
		func_73729_b(x, y, 0, 0, this.field_146999_f + 45, this.field_147000_g);
	}
}
