// Stand-in for Minecraft 1.7.10's Material (the host's; not served here). Mobility 1 means a piston
// or placer may replace it.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(true, 0);
	public static final Material field_151578_c = new Material(false, 0);
	public static final Material field_151576_e = new Material(false, 0);
	public static final Material field_151573_f = new Material(false, 0);
	public static final Material field_151575_d = new Material(false, 0);
	public static final Material field_151586_h = new Material(true, 1);
	public static final Material field_151587_i = new Material(true, 1);

	private final boolean replaceable;
	private final int mobility;

	private Material(boolean replaceable, int mobility) {
		this.replaceable = replaceable;
		this.mobility = mobility;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	public int func_76227_m() {
		return mobility;
	}
}
