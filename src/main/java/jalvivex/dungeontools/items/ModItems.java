/*
 * Creates and registers the four items, then gives them their unlocalized and display names from
 * ItemInfo. init must run before addNames, because addNames reads the static fields that init
 * assigns, and those fields stay null until then.
 */
package jalvivex.dungeontools.items;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

public class ModItems {

	public static ItemEntitySaver entitySaver;
	public static ItemParticle particle;
	public static ItemCharm charm;
	public static ItemLegendaryCharm legendaryCharm;
	
	public static void init(){
		entitySaver = new ItemEntitySaver();
		// Each descriptor's KEY is the name the item is registered under, so changing a KEY
		// changes its registry identity.
		GameRegistry.registerItem(entitySaver, ItemInfo.entitySaver.KEY);
		
		particle = new ItemParticle();
		GameRegistry.registerItem(particle, ItemInfo.particle.KEY);
		
		charm = new ItemCharm();
		GameRegistry.registerItem(charm, ItemInfo.charm.KEY);
		
		legendaryCharm = new ItemLegendaryCharm();
		GameRegistry.registerItem(legendaryCharm, ItemInfo.legendaryCharm.KEY);
	}
	
	public static void addNames(){
		entitySaver.func_77655_b(ItemInfo.entitySaver.UNLOCALIZED_NAME);
		particle.func_77655_b(ItemInfo.particle.UNLOCALIZED_NAME);
		charm.func_77655_b(ItemInfo.charm.UNLOCALIZED_NAME);
		legendaryCharm.func_77655_b(ItemInfo.legendaryCharm.UNLOCALIZED_NAME);
		
		LanguageRegistry.addName(entitySaver, ItemInfo.entitySaver.NAME);
		LanguageRegistry.addName(particle, ItemInfo.particle.NAME);
		LanguageRegistry.addName(charm, ItemInfo.charm.NAME);
		LanguageRegistry.addName(legendaryCharm, ItemInfo.legendaryCharm.NAME);
	}
}
