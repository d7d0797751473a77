// Stand-in for Minecraft 1.7.10's Items (the host's; not served here): the vanilla items the mod
// names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151121_aF = new Item().func_77655_b("paper");
	public static final Item field_151126_ay = new Item().func_77625_d(16).func_77655_b("snowball");
	public static final Item field_151123_aH = new Item().func_77655_b("slimeball");
	public static final Item field_151057_cb = new Item().func_77655_b("nameTag");
}
