// Stand-in for Minecraft 1.7.10's BehaviorDefaultDispenseItem (the host's; not served here): only
// throwing a stack out as an item entity, moving along the facing.
package net.minecraft.dispenser;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem {

	public static void func_82486_a(World world, ItemStack stack, int speed, EnumFacing facing, IPosition position) {
		EntityItem item = new EntityItem(world, position.func_82615_a(), position.func_82617_b(), position.func_82616_c(), stack);
		double velocity = world.field_73012_v.nextDouble() * 0.1D + 0.2D;
		item.field_70159_w = facing.func_82601_c() * velocity;
		item.field_70181_x = 0.2D;
		item.field_70179_y = facing.func_82599_e() * velocity;
		world.func_72838_d(item);
	}
}
