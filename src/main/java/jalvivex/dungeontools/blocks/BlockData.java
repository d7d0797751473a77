/*
 * Holds one block's ids and names. ID and ITEM_ID can be changed later; the other fields are fixed
 * when the object is built.
 */
package jalvivex.dungeontools.blocks;

public class BlockData {
	public int ID;
	public final int DEFAULT_ID;
	public int ITEM_ID;
	public final String KEY;
	public final String NAME;
	public final String UNLOCALIZED_NAME;
	
	public BlockData(int id, int default_id, int item_id, String key, String name, String unlocalized_name){
		this.ID = id;
		this.DEFAULT_ID = default_id;
		this.ITEM_ID = item_id;
		this.KEY = key;
		this.NAME = name;
		this.UNLOCALIZED_NAME = unlocalized_name;
	}
}
