/*
 * Client screen for a placer block, with toggle icon buttons for consume, random, override, auto
 * and fade, and two numeric buttons for a minimum and a maximum offset. It keeps its own copies of
 * these settings, loads them from the tile in setup and never writes them back to the tile. Each
 * change is sent to the server as a full PlacerPacket. The offsets cycle through 0 to 32 and are
 * kept in order so that minOff never exceeds maxOff. While random is off, the draw pass puts a
 * highlight over the tile's selected slot.
 */
package jalvivex.dungeontools.gui;

import jalvivex.dungeontools.container.ContainerPlacer;
import jalvivex.dungeontools.network.CustomPacket;
import jalvivex.dungeontools.network.PacketHandler;
import jalvivex.dungeontools.network.PlacerPacket;
import jalvivex.dungeontools.tiles.TilePlacer;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiPlacer extends GuiContainer {

	/**
	 * Offsets run from 0 to 32, and stepping up from 32 wraps to 0.
	 */
	public static final int MAX_RANGE = 33;
	
	protected static final ResourceLocation texture = new ResourceLocation("dungeontools", "textures/blocks/gui/placer2.png");
	protected static final ResourceLocation selected = new ResourceLocation("dungeontools", "textures/blocks/gui/selected.png");
	
	protected TilePlacer tile;
	
	/*Stuff for buttons and their associated variables*/
	
	protected GuiIconButton consumeButton;
	/**
	 * Each flag mirrors a tile setting. A press flips the flag and calls forward() once on its
	 * button, the same call setup makes when the loaded flag is set.
	 */
	protected boolean consume;
	
	protected GuiIconButton randomButton;
	protected boolean random;
	
	protected GuiIconButton overrideButton;
	protected boolean override;
	
	protected GuiButton maxOffButton;
	protected int maxOff;
	
	protected GuiButton minOffButton;
	protected int minOff;
	
	protected GuiIconButton autoButton;
	protected boolean auto;
	
	protected GuiIconButton fadeButton;
	protected boolean fade;
	
	/**
	 * Read once at construction. The draw method reads the selected slot from the tile again into
	 * its own local, so the highlight follows this local and not the field.
	 */
	protected int slot;
	
	public GuiPlacer(InventoryPlayer inventoryPlayer, TilePlacer tile) {
		super(new ContainerPlacer(inventoryPlayer, tile));
		this.tile = tile;
		this.slot = tile.getSelectedSlot();
	}
	
	/**
	 * Fires when a button is pressed
	 */
	protected void func_146284_a(GuiButton guibutton) {
		boolean sendPacket = false;
		switch(guibutton.field_146127_k) {
		case 1:
			consume = !consume;
			consumeButton.forward();
			sendPacket = true;
			break;
		case 2:
			random = !random;
			randomButton.forward();
			sendPacket = true;
			break;
		case 3:
			override = !override;
			overrideButton.forward();
			sendPacket = true;
			break;
		case 4:
			auto = !auto;
			autoButton.forward();
			sendPacket = true;
			break;
		case 5:
			// Wrapping maxOff from 32 to 0 can drop it below minOff, and checkSettingsBack then
			// pulls minOff down with it: min 5, max 32 becomes max 0, min 0.
			maxOff = (maxOff + 1) % MAX_RANGE;
			checkSettingsBack();
			// Both labels are refreshed because the order check may have changed either offset.
			maxOffButton.field_146126_j = "" + maxOff;
			minOffButton.field_146126_j = "" + minOff;
			sendPacket = true;
			break;
		case 6:
			// Raising minOff past maxOff pushes maxOff up with it: min 7, max 7 becomes min 8, max
			// 8. When minOff wraps from 32 to 0, nothing needs adjusting.
			minOff = (minOff + 1) % MAX_RANGE;
			checkSettingsForward();
			maxOffButton.field_146126_j = "" + maxOff;
			minOffButton.field_146126_j = "" + minOff;
			sendPacket = true;
			break;
		case 7:
			fade = !fade;
			fadeButton.forward();
			sendPacket = true;
			break;
		}
		if(sendPacket) {
			int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
			CustomPacket packet = new PlacerPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, consume, random, override, minOff, maxOff, auto, fade);
			PacketHandler.sendToServer(packet);
		}
	}
	
	/**
	 * Restores minOff <= maxOff by raising maxOff; it is called after minOff increases.
	 */
	private void checkSettingsForward() {
		if(maxOff < minOff)
			maxOff = minOff;
	}
	
	/**
	 * Restores minOff <= maxOff by lowering minOff; it is called after maxOff changes or after
	 * minOff wraps from 0 to 32.
	 */
	private void checkSettingsBack() {
		if(maxOff < minOff)
			minOff = maxOff;
	}
	
	/**
	 * Called to setup the gui
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2; // gui upper corner
		int xOffset = 9;
		int yOffset = 12;
		
		yOffset += 10;
		consume = tile.consume;
		consumeButton = new GuiIconButton(1, x + xOffset, y + yOffset, 2, 3);
		if(consume)
			consumeButton.forward();
		this.field_146292_n.add(consumeButton);
		
		// Each position builds on the one before, so moving one button shifts the later ones. Fade
		// lands at x - 15, left of the GUI's left edge.
		xOffset -= 24;
		fade = tile.fade;
		fadeButton = new GuiIconButton(7, x + xOffset, y + yOffset, 12, 13);
		if(fade)
			fadeButton.forward();
		this.field_146292_n.add(fadeButton);
		
		xOffset += 12;
		yOffset += 24;
		random = tile.random;
		randomButton = new GuiIconButton(2, x + xOffset, y + yOffset, 4, 5);
		// Unlike the other toggles, this one is advanced when its flag is false, so a non-random
		// tile starts with its icon on the second state.
		if(!random)
			randomButton.forward();
		this.field_146292_n.add(randomButton);
		
		yOffset -= 24;
		xOffset += 36;
		override = tile.override;
		overrideButton = new GuiIconButton(3, x + xOffset, y + yOffset, 10, 11);
		if(override)
			overrideButton.forward();
		this.field_146292_n.add(overrideButton);
		
		yOffset += 24;
		xOffset -= 12;
		auto = tile.auto;
		autoButton = new GuiIconButton(4, x + xOffset, y + yOffset, 0, 1);
		if(auto)
			autoButton.forward();
		this.field_146292_n.add(autoButton);
		
		// minOff ends up at x + 119 and maxOff at x + 162, both at y + 46.
		xOffset += 98;
		minOff = tile.minOff;
		minOffButton = new GuiButton(6, x + xOffset, y + yOffset, 20, 20, "" + minOff);
		this.field_146292_n.add(minOffButton);
		
		xOffset += 43;
		maxOff = tile.maxOff;
		maxOffButton = new GuiButton(5, x + xOffset, y + yOffset, 20, 20, "" + maxOff);
		this.field_146292_n.add(maxOffButton);
		
	}
	
	private String getOffsetDisplay() {
		// The label is built from maxOff only.
		return "Offset: " + maxOff;
	}
	
	/**
	 * Draws the gui
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
		GL11.glDisable(GL11.GL_LIGHTING);
		// The slot is read from the tile each frame. Slots count from 1 in a grid three wide with
		// 18-pixel cells: slot 5 becomes index 4, column 1, row 1, which is 18, 18 from the GUI
		// corner.
		if(!random) {
			this.field_146297_k.func_110434_K().func_110577_a(selected);
			int slot = tile.getSelectedSlot() - 1;
			int x = (this.field_146294_l - this.field_146999_f) / 2 + (slot % 3) * 18;
			int y = (this.field_146295_m - this.field_147000_g) / 2 + (slot / 3) * 18;
			func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
		}
		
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
        	// This hit test repeats the 20-by-20 size of the offset buttons from setup.
        	if(maxOffButton.field_146128_h < x && maxOffButton.field_146128_h + 20 >= x &&
        			maxOffButton.field_146129_i < y && maxOffButton.field_146129_i + 20 >= y) {
        		maxOff = (maxOff - 1 + MAX_RANGE) % MAX_RANGE;
        		checkSettingsBack();
        		maxOffButton.field_146126_j = "" + maxOff;
        		minOffButton.field_146126_j = "" + minOff;
        		sendPacket = true;
        	}
        	if(minOffButton.field_146128_h < x && minOffButton.field_146128_h + 20 >= x &&
        			minOffButton.field_146129_i < y && minOffButton.field_146129_i + 20 >= y) {
        		minOff = (minOff - 1 + MAX_RANGE) % MAX_RANGE;
        		// Both decrements use checkSettingsBack. If minOff wraps from 0 to 32 above
        		// maxOff, it is pulled back to maxOff: min 0, max 10 ends as min 10, max 10.
        		checkSettingsBack();
        		maxOffButton.field_146126_j = "" + maxOff;
        		minOffButton.field_146126_j = "" + minOff;
        		sendPacket = true;
        	}
        	if(sendPacket) {
    			int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
    			CustomPacket packet = new PlacerPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, consume, random, override, minOff, maxOff, auto, fade);
    			PacketHandler.sendToServer(packet);
    		}
        }
    }
	
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b("Placer", 8, 6, 4210752);
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
	}
	
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		this.field_146297_k.func_110434_K().func_110577_a(texture);
		// The background uses a fixed width of 218 for both centring and drawing, while setup
		// places the buttons from the container width's corner.
		int x = (this.field_146294_l - 218) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(x, y, 0, 0, 218, this.field_147000_g);
	}
}
