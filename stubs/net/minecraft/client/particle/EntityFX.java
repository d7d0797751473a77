// Stand-in for Minecraft 1.7.10's EntityFX (the host's; not served here): a particle's position,
// motion, colour, scale and age.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
	protected float field_70552_h = 1.0F;
	protected float field_70553_i = 1.0F;
	protected float field_70551_j = 1.0F;
	protected float field_82339_as = 1.0F;
	/**
	 * Scale and maximum age are fixed here, where Minecraft picks both at random.
	 */
	protected float field_70544_f = 1.0F;
	protected int field_70547_e = 20;
	protected int field_94054_b;

	protected EntityFX(World world, double x, double y, double z) {
		super(world);
		func_70105_a(0.2F, 0.2F);
		func_70107_b(x, y, z);
	}

	public EntityFX(World world, double x, double y, double z, double velX, double velY, double velZ) {
		this(world, x, y, z);
		// Motion is kept exactly; Minecraft adds random spread.
		field_70159_w = velX;
		field_70181_x = velY;
		field_70179_y = velZ;
	}

	public void func_70538_b(float red, float green, float blue) {
		field_70552_h = red;
		field_70553_i = green;
		field_70551_j = blue;
	}

	public float func_70534_d() {
		return field_70552_h;
	}

	public float func_70542_f() {
		return field_70553_i;
	}

	public float func_70535_g() {
		return field_70551_j;
	}

	public void func_82338_g(float alpha) {
		field_82339_as = alpha;
	}

	public void func_70536_a(int index) {
		field_94054_b = index;
	}

	public void func_94053_h() {
		field_94054_b++;
	}
}
