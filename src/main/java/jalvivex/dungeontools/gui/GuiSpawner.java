/*
 * Client screen for a spawner block with three buttons: a mob count from 1 to 10, an exact/random
 * toggle, and a square area shown as (1 + 2 * state) on each side. Setup copies the tile's amt,
 * exact and mode into local fields. Clicks change only these copies and send all three together in
 * a SpawnerGuiPacket. Only the area button reacts to right clicks, which step it down.
 */
package jalvivex.dungeontools.gui;

import jalvivex.dungeontools.container.ContainerSpawner;
import jalvivex.dungeontools.network.CustomPacket;
import jalvivex.dungeontools.network.PacketHandler;
import jalvivex.dungeontools.network.SpawnerGuiPacket;
import jalvivex.dungeontools.tiles.TileSpawner;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class GuiSpawner extends GuiContainer{

	/**
	 * Area states run from 0 to 12, which gives sizes from 1x1 to 25x25.
	 */
	public static final int MAX_RANGE = 13;
	
	protected static final ResourceLocation texture = new ResourceLocation("dungeontools", "textures/blocks/gui/spawner.png");
	
	protected TileSpawner tile;
	
	protected GuiButton modeButton;
	
	protected int buttonState;
	
	protected GuiButton amtButton;
	protected int mobAmount;
	
	protected GuiButton exactButton;
	protected boolean exact;
	
	public GuiSpawner(InventoryPlayer inventoryPlayer, TileSpawner tile){
		super(new ContainerSpawner(inventoryPlayer, tile));
		this.tile = tile;
	}
	
	/**
	 * Fires when a button is pressed
	 */
	protected void func_146284_a(GuiButton guibutton) {
		boolean sendPacket = false;
		switch(guibutton.field_146127_k) {
		case 1:
			// State 12 wraps to 0, and the label goes from 25x25 back to 1x1.
			buttonState = (buttonState + 1) % MAX_RANGE;
			modeButton.field_146126_j = getModeDisplay();
			sendPacket = true;
			break;
		case 2:
			// Cycles through 1 to 10: 10 % 10 + 1 = 1 and 3 becomes 4. A count of 0 loaded from
			// the tile becomes 1 on the first press.
			mobAmount = (mobAmount % 10) + 1;
			amtButton.field_146126_j = getAmtDisplay();
			sendPacket = true;
			break;
		case 3:
			exact = !exact;
			exactButton.field_146126_j = getExactDisplay();
			sendPacket = true;
			break;
		}
		if(sendPacket) {
			int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
			// The packet always carries all three settings, so a press on one button also resends
			// the other two.
			CustomPacket packet = new SpawnerGuiPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, buttonState, mobAmount, exact);
			PacketHandler.sendToServer(packet);
		}
	}
	
	/**
	 * Called to setup the gui
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		int xOffset = 16;
		int yOffset = 12;
		
		yOffset += 11;
		mobAmount = tile.amt;
		amtButton = new GuiButton(2, x + xOffset, y + yOffset, 48, 20, getAmtDisplay());
		this.field_146292_n.add(amtButton);
		
		// The exact and area buttons share this row, 22 pixels below the count button, with the
		// area button at x + 114.
		yOffset += 11 + 11;
		exact = tile.exact;
		exactButton = new GuiButton(3, x + xOffset, y + yOffset, 48, 20, getExactDisplay());
		this.field_146292_n.add(exactButton);
		
		xOffset += 48 + 50;
		buttonState = tile.getMode();
		modeButton = new GuiButton(1, x + xOffset, y + yOffset, 40, 20, getModeDisplay());
		this.field_146292_n.add(modeButton);
		
	}
	
	private String getModeDisplay() {
		// State 2 gives a range of 5, shown as "5x5".
		int range = 1 + 2 * buttonState;
		return range + "x" + range;
	}
	
	private String getAmtDisplay() {
		// The singular is used only when the count is exactly 1.
		return "" + mobAmount + (mobAmount == 1 ? " Mob" : " Mobs");
	}
	
	private String getExactDisplay() {
		return (exact ? "exact" : "random");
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
        	// This hit test repeats the 40-by-20 size of the area button from setup.
        	if(modeButton.field_146128_h < x && modeButton.field_146128_h + 40 >= x &&
        			modeButton.field_146129_i < y && modeButton.field_146129_i + 20 >= y) {
        		// Adding MAX_RANGE keeps the result non-negative: state 0 becomes 12, shown as
        		// 25x25.
        		buttonState = (buttonState - 1 + MAX_RANGE) % MAX_RANGE;
        		modeButton.field_146126_j = getModeDisplay();
        		sendPacket = true;
        	}
        	if(sendPacket) {
    			int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
    			CustomPacket packet = new SpawnerGuiPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, buttonState, mobAmount, exact);
    			PacketHandler.sendToServer(packet);
    		}
        }
    }
	
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b("Spawner", 8, 6, 4210752);
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
	}
	
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		this.field_146297_k.func_110434_K().func_110577_a(texture);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		// The background is drawn at the container's own width and height, centred on the screen.
		func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
