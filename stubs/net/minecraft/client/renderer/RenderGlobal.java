// Stand-in for Minecraft 1.7.10's RenderGlobal (the host's; not served here): it keeps the blocks
// marked for redrawing, and turns "blockcrack_<id>_<meta>" particles into block particles in the
// particle manager; a particle name it does not know adds nothing. Sound does nothing.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityDiggingFX;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.IWorldAccess;

public class RenderGlobal implements IWorldAccess {
	private final Minecraft mc;
	public final List<int[]> markedForRedraw = new ArrayList<int[]>();

	public RenderGlobal(Minecraft mc) {
		this.mc = mc;
	}

	@Override
	public void func_147586_a(int x, int y, int z) {
		markedForRedraw.add(new int[] {x, y, z});
	}

	@Override
	public void func_72708_a(String particle, double x, double y, double z, double velX, double velY, double velZ) {
		if(particle.startsWith("blockcrack_")) {
			String[] parts = particle.split("_", 3);
			mc.field_71452_i.func_78873_a(new EntityDiggingFX(mc.field_71441_e, x, y, z, velX, velY, velZ,
					Block.func_149729_e(Integer.parseInt(parts[1])), Integer.parseInt(parts[2])));
		}
	}

	@Override
	public void func_72706_a(EntityPlayer player, int type, int x, int y, int z, int data) {
	}
}
