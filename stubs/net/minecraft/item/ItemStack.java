// Stand-in for Minecraft 1.7.10's ItemStack (the host's; not served here).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class ItemStack {
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private Item field_151002_e;
	private int field_77991_e;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		field_151002_e = item;
		field_77994_a = size;
		field_77991_e = damage;
	}

	public Item func_77973_b() {
		return field_151002_e;
	}

	public int func_77960_j() {
		return field_77991_e;
	}

	public void func_77964_b(int damage) {
		field_77991_e = damage;
	}

	public boolean func_77942_o() {
		return field_77990_d != null;
	}

	public NBTTagCompound func_77978_p() {
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag) {
		field_77990_d = tag;
	}

	public int func_77976_d() {
		return field_151002_e.func_77639_j();
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
		if(field_77990_d != null) {
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		}
		return copy;
	}

	public static ItemStack func_77944_b(ItemStack stack) {
		return stack == null ? null : stack.func_77946_l();
	}

	/** Both empty, or the same item, damage, size and tag. */
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		return a == null || b == null ? a == b : a.func_77969_a(b) && a.field_77994_a == b.field_77994_a && func_77970_a(a, b);
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack part = func_77946_l();
		part.field_77994_a = amount;
		field_77994_a -= amount;
		return part;
	}

	public boolean func_77969_a(ItemStack other) {
		return other != null && field_151002_e == other.field_151002_e && field_77991_e == other.field_77991_e;
	}

	/**
	 * A null stack throws here; in the game two nulls match and one null does not.
	 */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if(a.field_77990_d == null || b.field_77990_d == null) {
			return a.field_77990_d == b.field_77990_d;
		}
		// Compounds in this stub compare by identity, so equal copies of one tag do not match,
		// unlike the game.
		return a.field_77990_d.equals(b.field_77990_d);
	}

	public String func_82833_r() {
		NBTTagCompound display = field_77990_d == null ? null : field_77990_d.func_74775_l("display");
		if(display != null && display.func_74764_b("Name")) {
			return display.func_74779_i("Name");
		}
		return field_151002_e.func_77653_i(this);
	}

	public ItemStack func_151001_c(String name) {
		if(field_77990_d == null) {
			field_77990_d = new NBTTagCompound();
		}
		if(!field_77990_d.func_74764_b("display")) {
			field_77990_d.func_74782_a("display", new NBTTagCompound());
		}
		field_77990_d.func_74775_l("display").func_74778_a("Name", name);
		return this;
	}

	public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// The game also counts a use statistic when the item reports success.
		return field_151002_e.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
	}

	public ItemStack func_77957_a(World world, EntityPlayer player) {
		return field_151002_e.func_77659_a(this, world, player);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74777_a("Damage", (short) field_77991_e);
		if(field_77990_d != null) {
			tag.func_74782_a("tag", field_77990_d);
		}
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		Item item = Item.func_150899_d(tag.func_74765_d("id"));
		if(item == null) {
			return null;
		}
		ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
		if(tag.func_74764_b("tag")) {
			stack.field_77990_d = tag.func_74775_l("tag");
		}
		return stack;
	}

	@Override
	public String toString() {
		return field_77994_a + "x" + field_151002_e.func_77667_c(this) + "@" + field_77991_e;
	}
}
