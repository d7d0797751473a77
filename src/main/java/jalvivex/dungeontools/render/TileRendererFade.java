/*
 * Draws a fading tile's stored block as a translucent cube. The render entry casts the tile to
 * TileFade and calls renderBlock, which looks up the block and sets blending and shading. It then
 * opens a Tessellator draw, has RenderUtil.renderFadeBlockWithAlpha emit the faces with the tile's
 * progress as alpha, and finally ends the draw and restores GL state. The block renderer is
 * created per world in func_147496_a; until then it is null, the face calls fail inside the try,
 * and nothing is drawn.
 */
package jalvivex.dungeontools.render;

import jalvivex.dungeontools.tiles.TileFade;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class TileRendererFade extends TileEntitySpecialRenderer {
	
	protected RenderBlocks blockRenderer;

	public void renderBlock(TileFade tile, double playerX, double playerY, double playerZ, float partialTicktime) {
        // An id with no block gives null, and then nothing is drawn and GL state is left
        // untouched.
        Block block = Block.func_149729_e(tile.getStoredBlockID());
		int x = tile.field_145851_c;
		int y = tile.field_145848_d;
		int z = tile.field_145849_e;
		if (block != null) {
			Tessellator tessellator = Tessellator.field_78398_a;
			this.func_147499_a(TextureMap.field_110575_b);
			RenderHelper.func_74518_a();
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_CULL_FACE);
			if (Minecraft.func_71379_u()) {
				GL11.glShadeModel(GL11.GL_SMOOTH);
			} else {
				GL11.glShadeModel(GL11.GL_FLAT);
			}
			
			// The draw started here is ended below. Every face queued by renderFadeBlockWithAlpha
			// goes into it.
			tessellator.func_78382_b();
			tessellator.func_78376_a(1, 1, 1);
			GL11.glPushMatrix();
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			// Faces are emitted at world coordinates, and this offset moves them to the given
			// render position: x 100 with playerX 3.0 gives -97, placing the block's corner at
			// 3.0.
			tessellator.func_78373_b((float)playerX - (float)x, (float)playerY - (float)y, (float)playerZ - (float)z);
			
			// Any exception from these calls is dropped, so the draw is still ended and GL state
			// restored below.
			try {
				// Full unit bounds make RenderUtil take every face's light from the neighbour
				// across it.
				blockRenderer.func_147782_a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
				RenderUtil.renderFadeBlockWithAlpha(tile.func_145831_w(), x, y, z, block, blockRenderer, tile.getProgress());
			}
			catch (Exception exception) {
			}
			
			tessellator.func_78381_a();
			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			GL11.glPopMatrix();
			// Clears the offset so later users of the shared tessellator are not shifted.
			tessellator.func_78373_b(0.0F, 0.0F, 0.0F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_CULL_FACE);
			RenderHelper.func_74519_b();
		}
    }
    
    @Override
	public void func_147496_a(World world) {
		blockRenderer = new RenderBlocks(world);
	}

	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		renderBlock((TileFade)tileEntity, x, y, z, partialTicks);
	}
}
