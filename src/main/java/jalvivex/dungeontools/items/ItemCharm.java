/*
 * Defines a rare-rarity item whose tooltip, when ConfigData.charmTooltip is set, says it restores
 * your items on death and is used up in doing so. ConfigData.useNewTab picks its creative tab
 * during construction. ItemLegendaryCharm extends it and overrides the rarity and tooltip.
 */
package jalvivex.dungeontools.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.core.DungeonTools;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemCharm extends Item {

	public ItemCharm() {
		// The tab is chosen once here, so ConfigData must already be loaded when the item is
		// built; a later change to useNewTab does not move an existing item.
		if (ConfigData.useNewTab)
			this.func_77637_a(DungeonTools.modTab);
		else
			this.func_77637_a(CreativeTabs.field_78026_f);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("dungeontools:charm");
	}

	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.rare;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		// With the option off nothing is added here, so the four-line description never appears.
		if (ConfigData.charmTooltip){
			list.add("Upon death this charm");
			list.add("will restore your Items.");
			list.add("The charm is consumed in");
			list.add("the process.");
		}
	}


	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return super.onItemUseFirst(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
	}
}
