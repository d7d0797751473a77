/*
 * Holds the four item descriptors used by ModItems. Each one starts with ID -1 and carries its own
 * default number, registry key, display name and unlocalized name.
 */
package jalvivex.dungeontools.items;

public class ItemInfo {

	public static ItemData entitySaver = new ItemData(-1, 17000, "dt_entitysaver", "Entity Saver", "entitySaver");
	public static ItemData particle = new ItemData(-1, 17300, "dt_particle", "Particle", "particle");
	public static ItemData charm = new ItemData(-1, 17001, "dt_charm", "Charm", "charm");
	public static ItemData legendaryCharm = new ItemData(-1, 17002, "dt_legendaryCharm", "Legendary Charm", "legendaryCharm");
}
