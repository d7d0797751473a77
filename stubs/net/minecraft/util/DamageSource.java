// Stand-in for Minecraft 1.7.10's DamageSource (the host's; not served here).
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource("generic");

	public final String field_76373_n;

	public DamageSource(String type) {
		field_76373_n = type;
	}
}
