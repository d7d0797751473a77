// Stand-in for Minecraft 1.7.10's CreativeTabs (the host's; not served here): every tab built joins
// the list of tabs.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.StatCollector;

public abstract class CreativeTabs {
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
	public static final CreativeTabs field_78028_d = new CreativeTabs("redstone") {
		@Override
		public Item func_78016_d() {
			return Item.func_150898_a(Blocks.field_150451_bX);
		}
	};
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc") {
		@Override
		public Item func_78016_d() {
			return Items.field_151121_aF;
		}
	};

	private final String field_78034_o;

	public CreativeTabs(String label) {
		field_78034_o = label;
		field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
		field_78032_a[field_78032_a.length - 1] = this;
	}

	/** Stand-in: a fresh game has only the vanilla tabs. */
	public static void reset() {
		field_78032_a = Arrays.copyOf(field_78032_a, 2);
	}

	public String func_78013_b() {
		return field_78034_o;
	}

	public String func_78024_c() {
		return StatCollector.func_74838_a("itemGroup." + field_78034_o);
	}

	public abstract Item func_78016_d();
}
