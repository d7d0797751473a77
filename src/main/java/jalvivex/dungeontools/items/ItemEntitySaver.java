/*
 * Implements an item that captures a target into its stack's NBT tag. Left-clicking a living
 * entity records its type key and name, and for non-players also its full NBT and any custom name.
 * Right-clicking records either the user or a generic creative or survival player. The tooltip and
 * the icon both read that tag, so a stack without one shows the empty icon and usage hints. Each
 * capture replaces the whole tag rather than merging into it.
 */
package jalvivex.dungeontools.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.core.DungeonTools;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemEntitySaver extends Item {
	/**
	 * Both icons are set by func_94581_a on the client, and getIcon chooses between them per
	 * stack.
	 */
	protected IIcon empty;
	protected IIcon full;

	public ItemEntitySaver() {
		// Limits each stack to a single saver, so one tag always describes exactly one item.
		this.field_77777_bU = 1;
		if (ConfigData.useNewTab)
			this.func_77637_a(DungeonTools.modTab);
		else
			this.func_77637_a(CreativeTabs.field_78028_d);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		// The empty icon also becomes the item's default icon.
		empty = this.field_77791_bV = iconRegister.func_94245_a("dungeontools:saverEmpty");
		full = iconRegister.func_94245_a("dungeontools:saverFull");
	}

	@Override
	public IIcon getIcon(ItemStack stack, int pass)
	{
		// Any tag at all counts as full, even one written without an entityName.
		return stack.func_77942_o()?full:empty;
	}

	@Override
	public IIcon func_77650_f(ItemStack stack)
	{
		return getIcon(stack, 0);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt != null){
			// Example: an entityName of A with a displayName of B gives the line "Saved: A (B)",
			// and the saved name is listed again below.
			String name = nbt.func_74779_i("entityName");
			if (nbt.func_74764_b("displayName"))
				name += " ("+nbt.func_74779_i("displayName")+")";
			list.add(EnumChatFormatting.DARK_AQUA + "Saved: "+name);
			list.add(EnumChatFormatting.GRAY + "Put this inside a "+EnumChatFormatting.GOLD + "spawner"+EnumChatFormatting.GRAY + " or "+EnumChatFormatting.GOLD+"detector"+EnumChatFormatting.GRAY+".");
			if (nbt.func_74764_b("displayName"))
				list.add("Saved Name: "+nbt.func_74779_i("displayName"));
		}
		else{
			// These hints are shown only while the stack has no tag at all.
			list.add(EnumChatFormatting.GRAY + "Try hitting an entity with this.");
			list.add(EnumChatFormatting.GOLD + "Rightclick " + EnumChatFormatting.GRAY + "to save generic player.");
			list.add(EnumChatFormatting.GOLD + "Shift + Rightclick " + EnumChatFormatting.GRAY + "to save this player.");
		}

	}
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity e)
	{
		// Only living entities are captured. Returning true cancels the rest of the interaction,
		// so a successful capture does not go on to a normal attack. Returning false lets the hit
		// proceed unchanged.
		if (e != null && e instanceof EntityLivingBase){
			// A fresh compound replaces any earlier capture, so old entityData or displayName keys
			// never linger.
			NBTTagCompound nbt = stack.field_77990_d = new NBTTagCompound();
			// Players are stored by display name only, with the marker key playerName and no
			// entityData.
			if (e instanceof EntityPlayer){
				nbt.func_74778_a("entityName", ((EntityPlayer) e).getDisplayName());
				nbt.func_74778_a("entityKey", "playerName");
				return true;
			}
			NBTTagCompound entityNBT = new NBTTagCompound();
			// The entity writes its own NBT into entityData, and its registered type string goes
			// into entityKey.
			e.func_70109_d(entityNBT);
			nbt.func_74782_a("entityData", entityNBT);
			nbt.func_74778_a("entityKey", EntityList.func_75621_b(e));
			nbt.func_74778_a("entityName", e.func_70005_c_());
			// A custom name is kept as displayName, which the tooltip appends in parentheses.
			if (((EntityLiving)e).func_94056_bM())
				nbt.func_74778_a("displayName", ((EntityLiving)e).func_94057_bL());
			return true;
		}
		return false;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Right-click also discards any earlier capture. Sneaking stores the user by display name
		// under the key playerName. Otherwise a fixed Creative Player or Survival Player entry is
		// written, chosen by the user's creative-mode flag, with the same string used as both name
		// and key.
		NBTTagCompound nbt = stack.field_77990_d = new NBTTagCompound();
		if (player.func_70093_af()){
			nbt.func_74778_a("entityName", player.getDisplayName());
			nbt.func_74778_a("entityKey", "playerName");
		}
		else{
			if (player.field_71075_bZ.field_75098_d){
				nbt.func_74778_a("entityName", "Creative Player");
				nbt.func_74778_a("entityKey", "Creative Player");
			}
			else {
				nbt.func_74778_a("entityName", "Survival Player");
				nbt.func_74778_a("entityKey", "Survival Player");
			}
		}
		return stack;
	}

}
