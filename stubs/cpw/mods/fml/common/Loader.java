// Stand-in for FML's mod loader (the host's; not served here). It starts a fresh game, builds the
// @Mod class, fills @Mod.Instance and @SidedProxy, loads the mod's language file and fires
// pre-init (with the suggested config file), init and post-init.
package cpw.mods.fml.common;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Scanner;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;

public class Loader {

	/**
	 * Unlike FML, which loads mods once per run, this stub clears registries, events, language,
	 * dimensions, renderers and both game sides on every call, so each call starts a fresh game.
	 */
	public static Object load(Class<?> modClass, File configDir, Side side) throws Exception {
		FMLCommonHandler.instance().setSide(side);
		GameData.reset();
		StatCollector.reset();
		MinecraftForge.EVENT_BUS.reset();
		NetworkRegistry.INSTANCE.reset();
		DimensionManager.reset();
		TileEntityRendererDispatcher.field_147556_a.field_147559_m.clear();
		Minecraft.reset();
		MinecraftServer.reset();
		CreativeTabs.reset();

		Mod mod = modClass.getAnnotation(Mod.class);
		InputStream lang = modClass.getResourceAsStream("/assets/" + mod.modid() + "/lang/en_US.lang");
		if(lang != null) {
			try(Scanner scanner = new Scanner(lang, "UTF-8")) {
				while(scanner.hasNextLine()) {
					String[] entry = scanner.nextLine().split("=", 2);
					if(entry.length == 2) {
						StatCollector.put(entry[0].trim(), entry[1].trim());
					}
				}
			}
		}

		Object instance = modClass.newInstance();
		for(Field field : modClass.getDeclaredFields()) {
			if(field.isAnnotationPresent(Mod.Instance.class)) {
				field.set(null, instance);
			}
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if(proxy != null) {
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		configDir.mkdirs();
		fire(instance, new FMLPreInitializationEvent(new File(configDir, mod.modid() + ".cfg"), configDir));
		fire(instance, new FMLInitializationEvent());
		fire(instance, new FMLPostInitializationEvent());
		return instance;
	}

	private static void fire(Object mod, Object event) throws Exception {
		for(Method method : mod.getClass().getDeclaredMethods()) {
			if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
				method.invoke(mod, event);
			}
		}
	}
}
