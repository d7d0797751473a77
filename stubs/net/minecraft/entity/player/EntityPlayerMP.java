// Stand-in for Minecraft 1.7.10's EntityPlayerMP (the host's; not served here): the server's player,
// with its connection (null when no client is joined), its container windows, the changed slots it
// sends to the client each tick, and its death (Forge's death event, then the drops event).
package net.minecraft.entity.player;

import java.util.ArrayList;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.IGuiHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayClient;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;

public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a;
	public final ItemInWorldManager field_71134_c;
	private int field_71139_cq;
	/** The player's inventory as the window of id 0, as the game's own inventory window. */
	private final Container inventoryWindow = new Container() {
		{
			for(int i = 0; i < field_71071_by.func_70302_i_(); i++) {
				func_75146_a(new Slot(field_71071_by, i, 0, 0));
			}
		}

		@Override
		public boolean func_75145_c(EntityPlayer player) {
			return true;
		}
	};

	public EntityPlayerMP(WorldServer world, GameProfile profile) {
		super(world, profile);
		field_71134_c = new ItemInWorldManager(world);
		field_71134_c.field_73090_b = this;
	}

	/** Builds the server container; the client shows the matching screen over the same window id. */
	void openRemoteGui(final IGuiHandler handler, final int id, World world, final int x, final int y, final int z) {
		Container container = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
		if(container == null) {
			return;
		}
		field_71139_cq = field_71139_cq % 100 + 1;
		final int windowId = field_71139_cq;
		container.field_75152_c = windowId;
		field_71070_bA = container;
		if(field_71135_a != null) {
			field_71135_a.func_147359_a(new Packet() {
				@Override
				public void func_148833_a(INetHandler net) {
					Minecraft mc = ((NetHandlerPlayClient) net).field_147299_f;
					Object gui = handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
					if(gui instanceof GuiContainer) {
						((GuiContainer) gui).field_147002_h.field_75152_c = windowId;
					}
					mc.func_147108_a((GuiScreen) gui);
				}
			});
		}
	}

	/** Each tick, as the game does: the slots that changed in the open container and in the inventory go to the client. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if(field_71135_a == null) {
			return;
		}
		if(field_71070_bA != null) {
			sendChanges(field_71070_bA);
		}
		sendChanges(inventoryWindow);
	}

	private void sendChanges(Container container) {
		for(int i = 0; i < container.field_75151_b.size(); i++) {
			ItemStack stack = container.func_75139_a(i).func_75211_c();
			if(!ItemStack.func_77989_b(container.field_75153_a.get(i), stack)) {
				container.field_75153_a.set(i, ItemStack.func_77944_b(stack));
				sendSlot(container.field_75152_c, i, stack);
			}
		}
	}

	/** A copy of the stack goes into the client's slot of the window with that id, or of its inventory (0). */
	private void sendSlot(final int windowId, final int slot, ItemStack stack) {
		final ItemStack copy = ItemStack.func_77944_b(stack);
		field_71135_a.func_147359_a(new Packet() {
			@Override
			public void func_148833_a(INetHandler net) {
				EntityPlayer player = ((NetHandlerPlayClient) net).field_147299_f.field_71439_g;
				if(windowId == 0) {
					player.field_71071_by.func_70299_a(slot, copy);
				} else if(player.field_71070_bA != null && player.field_71070_bA.field_75152_c == windowId) {
					player.field_71070_bA.func_75139_a(slot).func_75215_d(copy);
				}
			}
		});
	}

	@Override
	public void func_71053_j() {
		func_71128_l();
	}

	public void func_71128_l() {
		if(field_71070_bA != null) {
			field_71070_bA.func_75134_a(this);
			field_71070_bA = null;
		}
	}

	@Override
	public void func_70645_a(DamageSource source) {
		if(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
			return;
		}
		ArrayList<EntityItem> drops = new ArrayList<EntityItem>();
		for(int i = 0; i < field_71071_by.func_70302_i_(); i++) {
			ItemStack stack = field_71071_by.func_70304_b(i);
			if(stack != null) {
				drops.add(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack));
			}
		}
		if(!MinecraftForge.EVENT_BUS.post(new PlayerDropsEvent(this, source, drops, false))) {
			for(EntityItem drop : drops) {
				field_70170_p.func_72838_d(drop);
			}
		}
	}
}
