// Stand-in for Minecraft 1.7.10's Tessellator (the host's; not served here). Drawing does nothing.
package net.minecraft.client.renderer;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	public void func_78382_b() {
	}

	public int func_78381_a() {
		return 0;
	}

	public void func_78376_a(int red, int green, int blue) {
	}

	public void func_78369_a(float red, float green, float blue, float alpha) {
	}

	public void func_78380_c(int brightness) {
	}

	public void func_78373_b(double x, double y, double z) {
	}
}
