// Stand-in for Minecraft 1.7.10's NBTTagString (the host's; not served here).
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private final String data;

	public NBTTagString(String data) {
		this.data = data;
	}

	public String func_150285_a_() {
		return data;
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	public NBTBase func_74737_b() {
		return this;
	}

	@Override
	public String toString() {
		return data;
	}
}
