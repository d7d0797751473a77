// Stand-in for Minecraft 1.7.10's NBTTagList (the host's; not served here).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<NBTBase>();

	public void func_74742_a(NBTBase tag) {
		tags.add(tag);
	}

	public int func_74745_c() {
		return tags.size();
	}

	/**
	 * An index out of range or holding a tag that is not a compound throws in this stub, while
	 * Minecraft's list returns a new empty compound.
	 */
	public NBTTagCompound func_150305_b(int index) {
		return (NBTTagCompound) tags.get(index);
	}

	public double func_150309_d(int index) {
		return ((NBTPrimitive) tags.get(index)).value.doubleValue();
	}

	/** The element type, 0 while empty. */
	public int func_150303_d() {
		return tags.isEmpty() ? 0 : tags.get(0).func_74732_a();
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for(NBTBase tag : tags) {
			copy.func_74742_a(tag.func_74737_b());
		}
		return copy;
	}
}
