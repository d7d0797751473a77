// Stand-in for Minecraft 1.7.10's BlockPistonBase (the host's; not served here): only the facing
// rule that turns a placed block's front toward the player.
package net.minecraft.block;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockPistonBase {

	public static int func_150071_a(World world, int x, int y, int z, EntityLivingBase entity) {
		if(Math.abs(entity.field_70165_t - (x + 0.5D)) < 2.0D && Math.abs(entity.field_70161_v - (z + 0.5D)) < 2.0D) {
			double eyes = entity.field_70163_u + 1.82D - entity.field_70129_M;
			if(eyes - y > 2.0D) {
				return 1;
			}
			if(y - eyes > 0.0D) {
				return 0;
			}
		}
		// yaw 0 looks along +z, 90 along -x, 180 along -z, 270 along +x
		int quarter = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		return new int[] {2, 5, 3, 4}[quarter];
	}
}
