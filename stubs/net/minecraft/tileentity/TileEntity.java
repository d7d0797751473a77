// Stand-in for Minecraft 1.7.10's TileEntity (the host's; not served here): position, world, the
// registered id saved in the tag, and the description packet hooks.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
	private static final Map<String, Class<? extends TileEntity>> classes = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> ids = new HashMap<Class<? extends TileEntity>, String>();

	protected World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	protected boolean field_145846_f;

	public static void func_145826_a(Class<? extends TileEntity> tileClass, String id) {
		classes.put(id, tileClass);
		ids.put(tileClass, id);
	}

	public static void clearMappings() {
		classes.clear();
		ids.clear();
	}

	public static TileEntity func_145827_c(NBTTagCompound tag) {
		Class<? extends TileEntity> tileClass = classes.get(tag.func_74779_i("id"));
		if(tileClass == null) {
			return null;
		}
		try {
			TileEntity tile = tileClass.newInstance();
			tile.func_145839_a(tag);
			return tile;
		} catch(ReflectiveOperationException e) {
			// A failed instantiation throws in this stub, while Minecraft prints the stack trace
			// and skips the tile entity.
			throw new RuntimeException(e);
		}
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public void func_145834_a(World world) {
		field_145850_b = world;
	}

	public boolean func_145837_r() {
		return field_145846_f;
	}

	public void func_145843_s() {
		field_145846_f = true;
	}

	public void func_145829_t() {
		field_145846_f = false;
	}

	public void func_145845_h() {
	}

	/**
	 * This does nothing in the stub, while Minecraft marks the chunk as modified and updates the
	 * comparators next to the block.
	 */
	public void func_70296_d() {
	}

	public void func_145839_a(NBTTagCompound tag) {
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag) {
		String id = ids.get(getClass());
		if(id == null) {
			throw new RuntimeException(getClass() + " is missing a mapping");
		}
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	public Packet func_145844_m() {
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
	}
}
