// Stand-in for Minecraft 1.7.10's ItemBlock (the host's; not served here): places its block against
// the clicked face, then lets the block read the placer and the stack. The game sends a changed
// block to the clients at the end of the tick, after that read; this stand-in sends it again then.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) {
		field_150939_a = block;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return field_150939_a.func_149739_a();
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if(!world.func_147439_a(x, y, z).func_149688_o().func_76222_j()) {
			x += Facing.field_71586_b[side];
			y += Facing.field_71587_c[side];
			z += Facing.field_71585_d[side];
		}
		if(stack.field_77994_a == 0 || !world.func_147439_a(x, y, z).func_149688_o().func_76222_j()) {
			return false;
		}
		int meta = field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, 0);
		if(world.func_147465_d(x, y, z, field_150939_a, meta, 3)) {
			if(world.func_147439_a(x, y, z) == field_150939_a) {
				field_150939_a.func_149689_a(world, x, y, z, player, stack);
				world.func_147471_g(x, y, z);
			}
			stack.field_77994_a--;
		}
		return true;
	}
}
