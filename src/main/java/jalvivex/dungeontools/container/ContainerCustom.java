package jalvivex.dungeontools.container;

import jalvivex.dungeontools.network.PacketHandler;
import jalvivex.dungeontools.network.RenderUpdatePacket;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The container of every screen: the tile's slots first, then the player's inventory and hotbar.
 * Slot 0 is the camouflage slot at the top right; slots 1 and up form a grid of the given columns.
 */
public class ContainerCustom extends Container {

	protected IInventory tile;

	public ContainerCustom(InventoryPlayer inventoryPlayer, IInventory tile) {
		this(inventoryPlayer, tile, 1, 0, 0);
	}

	public ContainerCustom(InventoryPlayer inventoryPlayer, IInventory tile, int columns, int xStart, int yStart) {
		this.tile = tile;
		func_75146_a(new Slot(tile, 0, 152, 8) {
			@Override
			public void func_75218_e() {
				super.func_75218_e();
				updateCamouflage();
			}
		});
		for(int i = 1; i < tile.func_70302_i_(); i++) {
			func_75146_a(new Slot(tile, i, xStart + (i - 1) % columns * 18, yStart + (i - 1) / columns * 18));
		}
		for(int row = 0; row < 3; row++) {
			for(int column = 0; column < 9; column++) {
				func_75146_a(new Slot(inventoryPlayer, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
			}
		}
		for(int column = 0; column < 9; column++) {
			func_75146_a(new Slot(inventoryPlayer, column, 8 + column * 18, 142));
		}
	}

	/**
	 * On the server, the new camouflage goes to the clients with the tile's data, and they redraw the
	 * block.
	 */
	protected void updateCamouflage() {
		TileEntity tileEntity = (TileEntity) tile;
		World world = tileEntity.func_145831_w();
		if(!world.field_72995_K) {
			world.func_147471_g(tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e);
			int dimID = world.field_73011_w.field_76574_g;
			PacketHandler.sendToAllInDimension(new RenderUpdatePacket(tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e, dimID), dimID);
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return tile.func_70300_a(player);
	}

	/**
	 * Shift-click: a tile stack goes to the player's inventory; a player stack goes into the free
	 * tile slots from slot 1 on, slot 0 last, no more per slot than the tile takes.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot) field_75151_b.get(index);
		if(slot == null || !slot.func_75216_d()) {
			return null;
		}
		ItemStack stack = slot.func_75211_c();
		ItemStack original = stack.func_77946_l();
		int tileSlots = tile.func_70302_i_();
		if(index < tileSlots) {
			if(!func_75135_a(stack, tileSlots, field_75151_b.size(), true)) {
				return null;
			}
		} else {
			for(int i = 1; i <= tileSlots && stack.field_77994_a > 0; i++) {
				Slot target = (Slot) field_75151_b.get(i % tileSlots);
				if(!target.func_75216_d() && target.func_75214_a(stack)) {
					target.func_75215_d(stack.func_77979_a(Math.min(stack.field_77994_a, target.func_75219_a())));
				}
			}
			if(stack.field_77994_a == original.field_77994_a) {
				return null;
			}
		}
		if(stack.field_77994_a == 0) {
			slot.func_75215_d(null);
		} else {
			slot.func_75218_e();
		}
		return original;
	}
}
