/*
 * A container screen for an entity detector tile, with three buttons that set its size along x, y
 * and z. A left click on a button raises that size and a right click over it lowers it, both
 * wrapping within 0 to 12. Each change is written into the client-side tile, the label is
 * refreshed with the span 1 + 2 * size, and the tile's position, dimension id and three sizes are
 * sent to the server.
 */
package jalvivex.dungeontools.gui;

import jalvivex.dungeontools.container.ContainerEntityDetector;
import jalvivex.dungeontools.network.CustomPacket;
import jalvivex.dungeontools.network.EntityDetectorPacket;
import jalvivex.dungeontools.network.PacketHandler;
import jalvivex.dungeontools.tiles.TileEntityDetector;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class GuiEntityDetector extends GuiContainer {
	public static final int MAX_RANGE = 13;
	
	protected static final ResourceLocation texture = new ResourceLocation("dungeontools", "textures/blocks/gui/entityDetector.png");
	protected TileEntityDetector tile;
	
	protected GuiButton xButton;
	protected GuiButton yButton;
	protected GuiButton zButton;

	public GuiEntityDetector(InventoryPlayer inventoryPlayer, TileEntityDetector tile) {
		super(new ContainerEntityDetector(inventoryPlayer, tile));
		
		this.tile = tile;
	}
	
	/**
	 * Ids 1 to 3 select x, y and z, and any other id sends nothing. Example: ySize 5 becomes 6,
	 * and the label reads "y = 13". Only this path also prints a line to standard output when it
	 * sends.
	 */
	@Override
	protected void func_146284_a(GuiButton button) {
		boolean sendPacket = false;
		
		switch (button.field_146127_k) {
		case 1:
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
		
		if (sendPacket) {
			int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
			// This packet carries position, dimension and the three sizes, with no strength value.
			EntityDetectorPacket packet = new EntityDetectorPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, tile.xSize, tile.ySize, tile.zSize);
			PacketHandler.sendToServer(packet);
			System.out.println("Sending packet to server");
		}
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		// The same centred 124-wide row as on the earthquaker screen (three 40-wide buttons, 42
		// apart), placed at y offset 48 with nothing above it.
		int xOffset = (this.field_146999_f - 124) / 2;
		int yOffset = 48;
		
		this.xButton = new GuiButton(1, x + xOffset, y + yOffset, 40, 20, "x = " + (1 + 2 * tile.xSize));
		this.field_146292_n.add(xButton);
		
		xOffset += 42;
		this.yButton = new GuiButton(2, x + xOffset, y + yOffset, 40, 20, "y = " + (1 + 2 * tile.ySize));
		this.field_146292_n.add(yButton);
		
		xOffset += 42;
		this.zButton = new GuiButton(3, x + xOffset, y + yOffset, 40, 20, "z = " + (1 + 2 * tile.zSize));
		this.field_146292_n.add(zButton);
	}
	
	/**
	 * Right click (button 1) over a button lowers that axis by one. The hit test excludes the left
	 * and top edges and includes the right and bottom ones. Every button is checked, yet only one
	 * packet is sent per click. Example: zSize 0 becomes (0 - 1 + 13) % 13 = 12, and the label
	 * reads "z = 25".
	 */
	@Override
	protected void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		
		if (button == 1) {
			boolean sendPacket = false;
			
			if (this.xButton.field_146128_h < x && this.xButton.field_146128_h + 40 >= x && this.xButton.field_146129_i < y && this.xButton.field_146129_i + 20 >= y) {
				tile.xSize = (tile.xSize - 1 + MAX_RANGE) % MAX_RANGE;
				xButton.field_146126_j = "x = " + (1 + 2 * tile.xSize);
				sendPacket = true;
			}
			if (this.yButton.field_146128_h < x && this.yButton.field_146128_h + 40 >= x && this.yButton.field_146129_i < y && this.yButton.field_146129_i + 20 >= y) {
				tile.ySize = (tile.ySize - 1 + MAX_RANGE) % MAX_RANGE;
				yButton.field_146126_j = "y = " + (1 + 2 * tile.ySize);
				sendPacket = true;
			}
			if (this.zButton.field_146128_h < x && this.zButton.field_146128_h + 40 >= x && this.zButton.field_146129_i < y && this.zButton.field_146129_i + 20 >= y) {
				tile.zSize = (tile.zSize - 1 + MAX_RANGE) % MAX_RANGE;
				zButton.field_146126_j = "z = " + (1 + 2 * tile.zSize);
				sendPacket = true;
			}
			
			if (sendPacket) {
				int dimID = tile.func_145831_w().field_73011_w.field_76574_g;
				CustomPacket packet = new EntityDetectorPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, dimID, tile.xSize, tile.ySize, tile.zSize);
				PacketHandler.sendToServer(packet);
			}
		}
	}

	/**
	 * Draws the title, and the inventory label 94 pixels above the panel's bottom edge.
	 */
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b("Entity Detector", 8, 6, 4210752);
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		this.field_146297_k.func_110434_K().func_110577_a(texture);
		
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		
		// The background is drawn at exactly the panel's size.
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}

}
