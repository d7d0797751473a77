// Stand-in for Minecraft 1.7.10's PositionImpl (the host's; not served here).
package net.minecraft.dispenser;

public class PositionImpl implements IPosition {
	protected final double x;
	protected final double y;
	protected final double z;

	public PositionImpl(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public double func_82615_a() {
		return x;
	}

	@Override
	public double func_82617_b() {
		return y;
	}

	@Override
	public double func_82616_c() {
		return z;
	}
}
