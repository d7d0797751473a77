/*
 * Makes a charm variant that is always drawn with the enchantment glint, has epic rarity and
 * stacks to one. When ConfigData.charmTooltip is set, it shows only the first two of the base
 * charm's tooltip lines, leaving out the line about being consumed.
 */
package jalvivex.dungeontools.items;

import java.util.List;

import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.core.DungeonTools;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;

public class ItemLegendaryCharm extends ItemCharm {

	public ItemLegendaryCharm() {
		super();
		// Unlike ItemCharm, which leaves the stack limit alone, this caps stacks at one.
		this.field_77777_bU = 1;
		if (ConfigData.useNewTab)
			this.func_77637_a(DungeonTools.modTab);
		else
			this.func_77637_a(CreativeTabs.field_78026_f);
	}
	
	@Override
	public boolean hasEffect(ItemStack stack, int pass) {
		return true;
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		if (ConfigData.charmTooltip){
			list.add("Upon death this charm");
			list.add("will restore your Items.");
		}
	}
}
