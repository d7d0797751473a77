// Stand-in for Minecraft 1.7.10's NBTBase (the host's; not served here). NBTPrimitive holds the
// number tags (byte 1, short 2, int 3, float 5, double 6).
package net.minecraft.nbt;

public abstract class NBTBase {

	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	public static class NBTPrimitive extends NBTBase {
		private final byte id;
		final Number value;

		public NBTPrimitive(byte id, Number value) {
			this.id = id;
			this.value = value;
		}

		@Override
		public byte func_74732_a() {
			return id;
		}

		@Override
		public NBTBase func_74737_b() {
			return this;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}
}
