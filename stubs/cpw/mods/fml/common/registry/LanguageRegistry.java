// Stand-in for FML's LanguageRegistry (the host's; not served here): a display name for a block's
// or an item's translation key.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.StatCollector;

public class LanguageRegistry {

	public static void addName(Object objectToName, String name) {
		String key = objectToName instanceof Block ? ((Block) objectToName).func_149739_a() : ((Item) objectToName).func_77658_a();
		StatCollector.put(key + ".name", name);
	}
}
