/*
 * Holds one item's registry key, display name and unlocalized name, plus a default number; ID is
 * the only field that can change after construction.
 */
package jalvivex.dungeontools.items;

public class ItemData {
	public int ID;
	public final int DEFAULT_ID;
	public final String KEY;
	public final String NAME;
	public final String UNLOCALIZED_NAME;
	
	public ItemData(int id, int default_id, String key, String name, String unlocalized_name){
		this.ID = id;
		this.DEFAULT_ID = default_id;
		this.KEY = key;
		this.NAME = name;
		this.UNLOCALIZED_NAME = unlocalized_name;
	}
}
