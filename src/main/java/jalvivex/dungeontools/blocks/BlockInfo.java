/*
 * Holds the texture domain and one BlockData record per block. Blocks join TEXTURE_LOCATION to a
 * path with a colon, as in dungeontools:entityDetector/side, and read their unlocalized names from
 * these records, for example BlockInfo.entityDetector.UNLOCALIZED_NAME.
 */
package jalvivex.dungeontools.blocks;

public class BlockInfo {
	
	public static final String TEXTURE_LOCATION = "dungeontools";
	
	/**
	 * Each record takes -1, a number from 1900 upward, -1 and then three strings, the second being
	 * a readable label such as Entity Detector.
	 */
	public static BlockData spawner = new BlockData(-1, 1900, -1, "dt_spawner", "Spawner", "spawner");
	public static BlockData entityDetector = new BlockData(-1, 1901, -1, "dt_entitydetector", "Entity Detector", "entityDetector");
	public static BlockData chatDetector = new BlockData(-1, 1902, -1, "dt_chatdetector", "Chat Detector", "chatDetector");
	public static BlockData dispenser = new BlockData(-1, 1903, -1, "dt_dispenser", "Dispenser", "dtDispenser");
	public static BlockData antispawner = new BlockData(-1, 1904, -1,"dt_antispawner", "Antispawner", "dtAntispawner");
	public static BlockData destroyer = new BlockData(-1, 1905, -1,"dt_destroyer", "Destroyer", "dtDestroyer");
	public static BlockData placer = new BlockData(-1, 1906, -1,"dt_placer", "Placer", "dtPlacer");
	public static BlockData earthquaker = new BlockData(-1, 1907, -1, "dt_earthquaker", "Earthquaker", "dtEarthquaker");
	public static BlockData fade = new BlockData(-1, 1908, -1, "dt_fade", "Fade Block", "dtfade");
	public static BlockData particleEmitter = new BlockData(-1, 1920, -1, "dt_particleEmitter", "Particle Emitter", "particleEmitter");

}
