package jalvivex.dungeontools.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A packet about the block at x, y, z in dimension dimID.
 */
public abstract class LocationPacket<T extends LocationPacket<T>> extends CustomPacket<T> {

	protected int x;
	protected int y;
	protected int z;
	protected int dimID;

	@Override
	public void write(DataOutputStream out) throws IOException {
		out.writeInt(x);
		out.writeInt(y);
		out.writeInt(z);
		out.writeInt(dimID);
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		x = in.readInt();
		y = in.readInt();
		z = in.readInt();
		dimID = in.readInt();
	}
}
