// Stand-in for Minecraft 1.7.10's Entity (the host's; not served here): position, motion, box,
// sneaking, and its tag (position, rotation, then the subclass's own data).
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70129_M;
	public boolean field_70128_L;
	public int field_71093_bK;
	protected Random field_70146_Z = new Random();
	protected UUID field_96093_i = UUID.randomUUID();
	private boolean sneaking;

	public Entity(World world) {
		field_70170_p = world;
		if(world != null) {
			field_71093_bK = world.field_73011_w.field_76574_g;
		}
		func_70107_b(0, 0, 0);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double half = field_70130_N / 2.0F;
		field_70121_D.func_72324_b(x - half, y - field_70129_M, z - half, x + half, y - field_70129_M + field_70131_O, z + half);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/**
	 * Moves straight by the offset with no block collision, unlike Minecraft's, which clips the
	 * move against blocks.
	 */
	public void func_70091_d(double x, double y, double z) {
		func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
	}

	public void func_70071_h_() {
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	/**
	 * Returns the registered name itself, where Minecraft returns the translated
	 * "entity.<name>.name" text.
	 */
	public String func_70005_c_() {
		String name = EntityList.func_75621_b(this);
		return name == null ? "generic" : name;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Only position, rotation and subclass data are written; Minecraft's also saves motion, UUID,
	 * dimension and other fields.
	 */
	public void func_70109_d(NBTTagCompound tag) {
		tag.func_74782_a("Pos", list(field_70165_t, field_70163_u, field_70161_v));
		tag.func_74782_a("Rotation", list(field_70177_z, field_70125_A));
		func_70014_b(tag);
	}

	public void func_70020_e(NBTTagCompound tag) {
		NBTTagList rotation = tag.func_150295_c("Rotation", 6);
		if(rotation.func_74745_c() == 2) {
			field_70177_z = (float) rotation.func_150309_d(0);
			field_70125_A = (float) rotation.func_150309_d(1);
		}
		NBTTagList pos = tag.func_150295_c("Pos", 6);
		if(pos.func_74745_c() == 3) {
			func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
		}
		func_70037_a(tag);
	}

	private static NBTTagList list(double... values) {
		NBTTagList list = new NBTTagList();
		for(double value : values) {
			list.func_74742_a(new NBTBase.NBTPrimitive((byte) 6, value));
		}
		return list;
	}

	protected void func_70014_b(NBTTagCompound tag) {
	}

	protected void func_70037_a(NBTTagCompound tag) {
	}
}
