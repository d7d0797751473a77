/*
 * Holds the mod's block singletons in static fields and registers them, their display names and
 * their tile entity classes. init must run before addNames, because addNames reads the fields that
 * init fills and passes null for any still unset. registerTileEntities reads none of these fields,
 * so it does not depend on init.
 */
package jalvivex.dungeontools.blocks;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import jalvivex.dungeontools.tiles.TileAntispawner;
import jalvivex.dungeontools.tiles.TileChatDetector;
import jalvivex.dungeontools.tiles.TileDTDispenser;
import jalvivex.dungeontools.tiles.TileDestroyer;
import jalvivex.dungeontools.tiles.TileEarthquaker;
import jalvivex.dungeontools.tiles.TileEntityDetector;
import jalvivex.dungeontools.tiles.TileFade;
import jalvivex.dungeontools.tiles.TileParticleEmitter;
import jalvivex.dungeontools.tiles.TilePlacer;
import jalvivex.dungeontools.tiles.TileSpawner;

public class ModBlocks {

	/** BLOCKS **/
	public static BlockSpawner spawner;
	public static BlockEntityDetector entityDetector;
	public static BlockChatDetector chatDetector;
	public static BlockParticleEmitter particleEmitter;
	public static BlockDTDispenser dispenser;
	public static BlockAntispawner antispawner;
	public static BlockDestroyer destroyer;
	public static BlockPlacer placer;
	public static BlockEarthquaker earthquaker;

	/**
	 * BlockPlacer places fade when a TilePlacer has fade set, and canPlace refuses to overwrite
	 * it.
	 */
	public static BlockFade fade;

	public static void init() {
		// Each block is constructed and registered under its BlockInfo KEY. The constructors read
		// ConfigData at this point, so config values set afterwards do not reach them.
		spawner = new BlockSpawner();
		GameRegistry.registerBlock(spawner, BlockInfo.spawner.KEY);
		entityDetector = new BlockEntityDetector();
		GameRegistry.registerBlock(entityDetector, BlockInfo.entityDetector.KEY);
		chatDetector = new BlockChatDetector();
		GameRegistry.registerBlock(chatDetector, BlockInfo.chatDetector.KEY);
		particleEmitter = new BlockParticleEmitter();
		GameRegistry.registerBlock(particleEmitter, BlockInfo.particleEmitter.KEY);
		dispenser = new BlockDTDispenser();
		GameRegistry.registerBlock(dispenser, BlockInfo.dispenser.KEY);
		antispawner = new BlockAntispawner();
		GameRegistry.registerBlock(antispawner, BlockInfo.antispawner.KEY);
		destroyer = new BlockDestroyer();
		GameRegistry.registerBlock(destroyer, BlockInfo.destroyer.KEY);
		placer = new BlockPlacer();
		GameRegistry.registerBlock(placer, BlockInfo.placer.KEY);
		earthquaker = new BlockEarthquaker();
		GameRegistry.registerBlock(earthquaker, BlockInfo.earthquaker.KEY);

		fade = new BlockFade();
		GameRegistry.registerBlock(fade, BlockInfo.fade.KEY);
	}

	public static void addNames() {
		// Each block gets its display name from its BlockInfo NAME.
		LanguageRegistry.addName(spawner, BlockInfo.spawner.NAME);
		LanguageRegistry.addName(entityDetector, BlockInfo.entityDetector.NAME);
		LanguageRegistry.addName(chatDetector, BlockInfo.chatDetector.NAME);
		LanguageRegistry.addName(particleEmitter, BlockInfo.particleEmitter.NAME);
		LanguageRegistry.addName(dispenser, BlockInfo.dispenser.NAME);
		LanguageRegistry.addName(antispawner, BlockInfo.antispawner.NAME);
		LanguageRegistry.addName(destroyer, BlockInfo.destroyer.NAME);
		LanguageRegistry.addName(placer, BlockInfo.placer.NAME);
		LanguageRegistry.addName(earthquaker, BlockInfo.earthquaker.NAME);
		LanguageRegistry.addName(fade, BlockInfo.fade.NAME);
	}

	public static void registerTileEntities() {
		// Forge saves tile entities under these id strings, so renaming one leaves tiles already
		// in saved worlds without a class.
		GameRegistry.registerTileEntity(TileSpawner.class, "tlSpawner");
		GameRegistry.registerTileEntity(TileEntityDetector.class, "tlEntityDetector");
		GameRegistry.registerTileEntity(TileChatDetector.class, "tlChatDetector");
		GameRegistry.registerTileEntity(TileParticleEmitter.class, "tlParticleEmitter");
		GameRegistry.registerTileEntity(TileDTDispenser.class, "tlDTDispenser");
		GameRegistry.registerTileEntity(TileAntispawner.class, "tlAntispawner");
		GameRegistry.registerTileEntity(TileDestroyer.class, "tlDestroyer");
		GameRegistry.registerTileEntity(TilePlacer.class, "tlPlacer");
		GameRegistry.registerTileEntity(TileEarthquaker.class, "tlEarthquaker");
		GameRegistry.registerTileEntity(TileFade.class, "tlFade");
	}

}
