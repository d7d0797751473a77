// Stand-in for Minecraft 1.7.10's EnumFacing (the host's; not served here), in side order.
package net.minecraft.util;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public int func_82601_c() {
		return Facing.field_71586_b[ordinal()];
	}

	public int func_96559_d() {
		return Facing.field_71587_c[ordinal()];
	}

	public int func_82599_e() {
		return Facing.field_71585_d[ordinal()];
	}
}
