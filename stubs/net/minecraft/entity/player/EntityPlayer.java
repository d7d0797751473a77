// Stand-in for Minecraft 1.7.10's EntityPlayer (the host's; not served here): inventory, creative
// flag, the open container, hitting with the held item, and FML's openGui.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/**
	 * Starts null, unlike the game, where it starts as the inventory container.
	 */
	public Container field_71070_bA;
	public float field_71109_bG;
	private final GameProfile field_146106_i;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		field_146106_i = profile;
		field_96093_i = profile.getId();
		func_70105_a(0.6F, 1.8F);
	}

	public GameProfile func_146103_bH() {
		return field_146106_i;
	}

	public String getDisplayName() {
		return field_146106_i.getName();
	}

	@Override
	public String func_70005_c_() {
		return field_146106_i.getName();
	}

	@Override
	public ItemStack func_70694_bm() {
		return field_71071_by.func_70448_g();
	}

	public ItemStack func_71045_bC() {
		return field_71071_by.func_70448_g();
	}

	public void func_71059_n(Entity target) {
		ItemStack stack = func_71045_bC();
		if(stack != null && stack.func_77973_b().onLeftClickEntity(stack, this, target)) {
			return;
		}
		// The game posts an attack event first and derives damage from attack strength; this stub
		// posts none and deals a fixed 1.
		target.func_70097_a(DamageSource.field_76377_j, 1.0F);
	}

	public void func_71053_j() {
	}

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if(this instanceof EntityPlayerMP) {
			((EntityPlayerMP) this).openRemoteGui(handler, modGuiId, world, x, y, z);
		} else if(world.field_72995_K) {
			Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
		}
	}
}
