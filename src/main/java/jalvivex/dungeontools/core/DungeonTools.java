/*
 * Mod entry point, run in two phases. preInit reads the config. init then builds the blocks and
 * items, registers the GUI handler and the packet classes, and finally lets the sided proxy set up
 * sounds, renderers, event handlers and recipes. The blocks read ConfigData and modTab in their
 * constructors, so preInit must finish before init.
 */
package jalvivex.dungeontools.core;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import jalvivex.dungeontools.blocks.BlockInfo;
import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.gui.GuiHandler;
import jalvivex.dungeontools.items.ModItems;
import jalvivex.dungeontools.network.PacketData;
import jalvivex.dungeontools.network.PacketHandler;
import jalvivex.dungeontools.proxies.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/**
 * Main class. The creative tab is built in pre-init, only when the config asks for it, so it exists
 * before the blocks that put themselves on it.
 */
@Mod(modid = BlockInfo.TEXTURE_LOCATION, name = "Dungeon Tools", version = "1.0")
public class DungeonTools {

	/**
	 * This is the instance that the blocks pass to openGui, and the same object registers the GUI
	 * handler in init.
	 */
	@Mod.Instance(BlockInfo.TEXTURE_LOCATION)
	public static DungeonTools instance;

	/**
	 * The class is picked by side; a server loads CommonProxy.
	 */
	@SidedProxy(clientSide = "jalvivex.dungeontools.proxies.ClientProxy", serverSide = "jalvivex.dungeontools.proxies.CommonProxy")
	public static CommonProxy proxy;

	public static CreativeTabs modTab;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// This must come before the tab check below and before any block is built.
		ConfigData.load(event.getSuggestedConfigurationFile());
		if(ConfigData.useNewTab) {
			modTab = new CreativeTabs(BlockInfo.TEXTURE_LOCATION) {
				@Override
				public Item func_78016_d() {
					// The icon is only looked up when the tab asks for it. By then init has set
					// ModBlocks.spawner, which is still unset during preInit.
					return Item.func_150898_a(ModBlocks.spawner);
				}
			};
		}
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		ModBlocks.init();
		ModBlocks.addNames();
		ModBlocks.registerTileEntities();
		ModItems.init();
		ModItems.addNames();
		// The handler is registered under this same instance, so the blocks' openGui calls reach
		// it.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
		PacketHandler.init();
		PacketData.init();
		// The proxy steps run last, once the blocks, items and packets exist.
		proxy.initSounds();
		proxy.initRenderers();
		proxy.registerEvents();
		proxy.addRecipes();
	}
}
