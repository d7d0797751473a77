// Stand-in for Minecraft 1.7.10's EntityLivingBase (the host's; not served here): health, damage and
// death, which Forge's death event may cancel.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class EntityLivingBase extends Entity {
	public float field_70726_aT;
	private float health = 20.0F;

	public EntityLivingBase(World world) {
		super(world);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float value) {
		// Unclamped; Minecraft clamps it to zero through maximum.
		health = value;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if(health <= 0) {
			return false;
		}
		health -= amount;
		if(health <= 0) {
			func_70645_a(source);
		}
		return true;
	}

	public void func_70645_a(DamageSource source) {
		if(!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
			// Removed at once; Minecraft sets a dying mob dead only after its death ticks.
			func_70106_y();
		}
	}

	public ItemStack func_70694_bm() {
		return null;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
		tag.func_74776_a("HealF", health);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
		if(tag.func_74764_b("HealF")) {
			health = tag.func_74760_g("HealF");
		}
	}
}
