/*
 * Gives one item a variant for each name in PARTICLES, where the stack's damage picks the name by
 * index. The same index drives the creative listing and the tooltip line, and every variant draws
 * the same icon.
 */
package jalvivex.dungeontools.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jalvivex.dungeontools.blocks.BlockInfo;
import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.core.DungeonTools;
import jalvivex.dungeontools.render.IconInfo;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * One sub-item per particle that RenderUtil.spawnParticle knows, chosen by the damage. A particle
 * emitter emits as many of it as the stack holds.
 */
public class ItemParticle extends Item {

	public static final String[] PARTICLES = {"hugeexplosion", "largeexplode", "fireworksSpark", "bubble", "suspended",
			"depthsuspend", "townaura", "crit", "magicCrit", "smoke", "mobSpell", "mobSpellAmbient", "spell", "instantSpell",
			"witchMagic", "note", "portal", "enchantmenttable", "explode", "flame", "lava", "footstep", "splash", "wake",
			"largesmoke", "cloud", "reddust", "snowballpoof", "dripWater", "dripLava", "snowshovel", "slime", "heart",
			"angryVillager", "happyVillager"};

	public ItemParticle() {
		this.func_77627_a(true);
		// ConfigData.useNewTab chooses where the variants are listed: the mod's own tab, or else a
		// built-in one.
		if (ConfigData.useNewTab)
			this.func_77637_a(DungeonTools.modTab);
		else
			this.func_77637_a(CreativeTabs.field_78026_f);
	}

	public String getParticleKey(ItemStack stack) {
		// The modulo keeps any damage of 0 or more inside the 35 names; for example, damage 36
		// gives 36 % 35 = 1, which is "largeexplode".
		return PARTICLES[stack.func_77960_j() % PARTICLES.length];
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		// One icon is registered for the whole item, so the damage changes only the name and never
		// the look.
		this.field_77791_bV = iconRegister.func_94245_a(BlockInfo.TEXTURE_LOCATION + ":" + IconInfo.PARTICLE);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Lists one stack of size 1 for each name, with damage 0 to 34, so each listed damage is
		// also the index that getParticleKey reads back.
		for (int i = 0; i < PARTICLES.length; i++)
			list.add(new ItemStack(item, 1, i));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		// The tooltip shows the raw particle key that was picked, with no translation.
		list.add(getParticleKey(stack));
	}
}
