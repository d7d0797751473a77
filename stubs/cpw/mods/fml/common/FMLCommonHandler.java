// Stand-in for FML's FMLCommonHandler (the host's; not served here). The physical side is the
// one the loader was started with; the effective side is the side whose code is running now, which
// the stand-in sets around server and client work (ticks, packets, tile entity creation) as FML
// tells it from the running thread.
package cpw.mods.fml.common;

import java.util.function.Supplier;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	private Side side = Side.CLIENT;
	private Side effectiveSide;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public Side getSide() {
		return side;
	}

	public Side getEffectiveSide() {
		return effectiveSide != null ? effectiveSide : side;
	}

	void setSide(Side side) {
		this.side = side;
		effectiveSide = null;
	}

	/** Stand-in: runs the task as code of the given side. */
	public <T> T runAs(Side running, Supplier<T> task) {
		Side previous = effectiveSide;
		effectiveSide = running;
		try {
			return task.get();
		} finally {
			effectiveSide = previous;
		}
	}

	public void runAs(Side running, Runnable task) {
		runAs(running, () -> {
			task.run();
			return null;
		});
	}
}
