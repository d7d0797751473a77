/*
 * Client screen for the antispawner block. When the screen is built it copies the tile's range,
 * chunk and above settings into local fields, and three buttons let the player change them. After
 * every change it sends all three values, with the tile's coordinates and dimension id, to the
 * server in one AntispawnerPacket. Button presses are routed by button id, and right clicks on the
 * range button are hit-tested here to step the range the other way. Only the local fields are
 * edited; the tile's fields are only read.
 */
package jalvivex.dungeontools.gui;

import jalvivex.dungeontools.container.ContainerAntispawner;
import jalvivex.dungeontools.network.AntispawnerPacket;
import jalvivex.dungeontools.network.CustomPacket;
import jalvivex.dungeontools.network.PacketHandler;
import jalvivex.dungeontools.tiles.TileAntispawner;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class GuiAntispawner extends GuiContainer {

	/**
	 * Largest range step; range cycles through 1 to MAX_RANGE.
	 */
	public static final int MAX_RANGE = 3;

	protected static final ResourceLocation texture = new ResourceLocation("dungeontools", "textures/blocks/gui/chatDetector.png");
	
	protected TileAntispawner tile;
	
	protected GuiButton rangeButton;
	/**
	 * Range step, 1 to MAX_RANGE once a button has changed it; the label shows it either raw or as
	 * a radius, depending on chunk.
	 */
	protected int range;
	
	protected GuiButton chunkButton;
	protected boolean chunk;
	
	protected GuiButton aboveButton;
	protected boolean above;
	
	public GuiAntispawner(InventoryPlayer inventoryPlayer, TileAntispawner tile) {
		super(new ContainerAntispawner(inventoryPlayer, tile));
		this.tile = tile;
	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		boolean sendPacket = false;
		switch(guibutton.field_146127_k) {
		case 1:
			// Steps forward with wrap-around: 1 becomes 2, 2 becomes 3, 3 becomes 1.
			range = range % MAX_RANGE + 1;
			rangeButton.field_146126_j = getRangeDisplay();
			sendPacket = true;
			break;
		case 2:
			chunk = !chunk;
			chunkButton.field_146126_j = getChunkDisplay();
			// The range label depends on chunk, so it is rebuilt whenever chunk flips.
			rangeButton.field_146126_j = getRangeDisplay();
			sendPacket = true;
			break;
		case 3:
			above = !above;
			aboveButton.field_146126_j = getAboveDisplay();
			sendPacket = true;
			break;
		}
		// Every packet carries all three settings, so the server gets the full state and not just
		// the value that changed.
		if(sendPacket) {
			int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
			CustomPacket packet = new AntispawnerPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, range, chunk, above);
			PacketHandler.sendToServer(packet);
		}
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Top-left corner of the panel, centred on the screen; every button position is an offset
		// from it.
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		
		int xOffset = 16;
		int yOffset = 12;
		
		yOffset += 11;
		// Local state is taken from the tile before the buttons are made, because the label
		// helpers read these fields.
		range = tile.range;
		chunk = tile.chunk;
		rangeButton = new GuiButton(1, x + xOffset, y + yOffset, 48, 20, getRangeDisplay());
		this.field_146292_n.add(rangeButton);
		
		yOffset += 22;
		chunkButton = new GuiButton(2, x + xOffset, y + yOffset, 48, 20, getChunkDisplay());
		this.field_146292_n.add(chunkButton);
		
		// The above button shares the chunk button's row, 98 pixels to its right.
		xOffset += 98;
		above = tile.above;
		aboveButton = new GuiButton(3, x + xOffset, y + yOffset, 40, 20, getAboveDisplay());
		this.field_146292_n.add(aboveButton);
	}

	private String getRangeDisplay() {
		// In chunk mode the raw range is shown. In radius mode it is 2^(range+3), so ranges 1, 2
		// and 3 give 16, 32 and 64.
		return "" + (chunk ? range : (int) Math.pow(2, range + 3));
	}
	
	private String getChunkDisplay() {
		return chunk ? "Chunk" : "Radius";
	}
	
	private String getAboveDisplay() {
		return above ? "above" : "all heights";
	}
	
	@Override
	protected void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		// right click on the range button cycles the range backwards
		if(button == 1) {
			boolean sendPacket = false;
			// Manual hit test against the range button's 48 by 20 area; only mouse button 1 is
			// handled here.
			if(rangeButton.field_146128_h < x && rangeButton.field_146128_h + 48 >= x && rangeButton.field_146129_i < y && rangeButton.field_146129_i + 20 >= y) {
				// Steps backward with wrap-around: 1 becomes 3, 3 becomes 2, 2 becomes 1.
				range = (range - 2 + MAX_RANGE) % MAX_RANGE + 1;
				rangeButton.field_146126_j = getRangeDisplay();
				sendPacket = true;
			}
			if(sendPacket) {
				int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
				CustomPacket packet = new AntispawnerPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, range, chunk, above);
				PacketHandler.sendToServer(packet);
			}
		}
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b("Antispawner", 8, 6, 4210752);
		// The inventory label is placed 94 pixels above the bottom edge of the panel.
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
