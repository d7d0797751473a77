package jalvivex.dungeontools.util;

public class NBTReference {

	/** Type id of NBTTagCompound, for reading lists of compounds. */
	public static final int TAG_COMPOUND_ID = 10;
}
