// Stand-in for Minecraft 1.7.10's EntityLiving (the host's; not served here): a mob, with its custom
// name tag saved in its tag.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	private String customName = "";

	public EntityLiving(World world) {
		super(world);
	}

	public boolean func_94056_bM() {
		return customName.length() > 0;
	}

	public String func_94057_bL() {
		return customName;
	}

	public void func_94058_c(String name) {
		customName = name;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74778_a("CustomName", customName);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		customName = tag.func_74779_i("CustomName");
	}
}
