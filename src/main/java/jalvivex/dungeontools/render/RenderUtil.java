/*
 * Client-side helpers for two jobs. Two methods emit the six faces of a block into the shared
 * Tessellator in one white colour whose alpha is the caller's value, taking each face's light from
 * the block itself or from the neighbour across that face. One of them draws every face; the other
 * draws only the faces that ModBlocks.fade's side check allows. The third method maps a particle
 * name to a new effect object and adds it to the client's particle list after distance and
 * particle-setting filters. The block methods neither start nor end a Tessellator draw, so the
 * caller must open one first, as the fade tile renderer does.
 */
package jalvivex.dungeontools.render;

import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.tiles.TileParticleEmitter;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityAuraFX;
import net.minecraft.client.particle.EntityBlockDustFX;
import net.minecraft.client.particle.EntityBreakingFX;
import net.minecraft.client.particle.EntityBubbleFX;
import net.minecraft.client.particle.EntityCloudFX;
import net.minecraft.client.particle.EntityCritFX;
import net.minecraft.client.particle.EntityDiggingFX;
import net.minecraft.client.particle.EntityDropParticleFX;
import net.minecraft.client.particle.EntityEnchantmentTableParticleFX;
import net.minecraft.client.particle.EntityExplodeFX;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.particle.EntityFireworkSparkFX;
import net.minecraft.client.particle.EntityFishWakeFX;
import net.minecraft.client.particle.EntityFlameFX;
import net.minecraft.client.particle.EntityFootStepFX;
import net.minecraft.client.particle.EntityHeartFX;
import net.minecraft.client.particle.EntityHugeExplodeFX;
import net.minecraft.client.particle.EntityLargeExplodeFX;
import net.minecraft.client.particle.EntityLavaFX;
import net.minecraft.client.particle.EntityNoteFX;
import net.minecraft.client.particle.EntityPortalFX;
import net.minecraft.client.particle.EntityReddustFX;
import net.minecraft.client.particle.EntitySmokeFX;
import net.minecraft.client.particle.EntitySnowShovelFX;
import net.minecraft.client.particle.EntitySpellParticleFX;
import net.minecraft.client.particle.EntitySplashFX;
import net.minecraft.client.particle.EntitySuspendFX;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class RenderUtil {

	/**
	 * Draws all six faces with no visibility check and always returns true. Faces go out in side
	 * order 0 to 5, whose neighbour offsets are y-1, y+1, z-1, z+1, x-1 and x+1, and each face's
	 * texture comes from the renderer's lookup for that same side index.
	 */
	public static boolean renderBlockWithAlpha(IBlockAccess world, int x, int y, int z, Block block, RenderBlocks renderer, float alpha) {
        Tessellator tessellator = Tessellator.field_78398_a;
        // Light at the block's own position, used for any face whose bound lies inside the unit
        // cube.
        int light = block.func_149677_c(world, x, y, z);
        // White colour leaves the texture unchanged, so only the alpha varies; under the caller's
        // alpha blending 0 makes faces invisible and 1 opaque.
        tessellator.func_78369_a(1F, 1F, 1F, alpha);

        // The flag is cleared here and never restored, so it stays false on the shared renderer
        // after this call.
        renderer.field_147863_w = false;

        // For each side, the light is the block's own value when the renderer's bound on that side
        // lies inside the cube (above 0 for a low side, below 1 for a high side), and the
        // neighbour's value across that side otherwise. With full 0 to 1 bounds, this bottom face
        // takes the light of the block at y-1.
        tessellator.func_78380_c(renderer.field_147855_j > 0.0F ? light : block.func_149677_c(world, x, y - 1, z));
        renderer.func_147768_a(block, x, y, z, renderer.func_147793_a(block, world, x, y, z, 0));

        tessellator.func_78380_c(renderer.field_147857_k < 1.0F ? light : block.func_149677_c(world, x, y + 1, z));
        renderer.func_147806_b(block, x, y, z, renderer.func_147793_a(block, world, x, y, z, 1));

        tessellator.func_78380_c(renderer.field_147851_l > 0.0F ? light : block.func_149677_c(world, x, y, z - 1));
        renderer.func_147761_c(block, x, y, z, renderer.func_147793_a(block, world, x, y, z, 2));

        tessellator.func_78380_c(renderer.field_147853_m < 1.0F ? light : block.func_149677_c(world, x, y, z + 1));
        renderer.func_147734_d(block, x, y, z, renderer.func_147793_a(block, world, x, y, z, 3));

        tessellator.func_78380_c(renderer.field_147859_h > 0.0F ? light : block.func_149677_c(world, x - 1, y, z));
        renderer.func_147798_e(block, x, y, z, renderer.func_147793_a(block, world, x, y, z, 4));

        tessellator.func_78380_c(renderer.field_147861_i < 1.0F ? light : block.func_149677_c(world, x + 1, y, z));
        renderer.func_147764_f(block, x, y, z, renderer.func_147793_a(block, world, x, y, z, 5));

        return true;
    }

	/**
	 * Same per-face steps as renderBlockWithAlpha, but a face is drawn only when ModBlocks.fade's
	 * side check passes for this position and side; the check is asked of ModBlocks.fade, not of
	 * the block being drawn. Returns true even when no face passes.
	 */
	public static boolean renderFadeBlockWithAlpha(IBlockAccess world, int x, int y, int z, Block block, RenderBlocks renderer, float alpha) {
        Tessellator tessellator = Tessellator.field_78398_a;
        int light = block.func_149677_c(world, x, y, z);
        tessellator.func_78369_a(1F, 1F, 1F, alpha);

        renderer.field_147863_w = false;

        // Side 0 is the face toward y-1; the same index goes to the check and the texture lookup
        // and matches the neighbour used for light.
        if (ModBlocks.fade.func_149646_a(world, x, y, z, 0)) {
	        tessellator.func_78380_c(renderer.field_147855_j > 0.0F ? light : block.func_149677_c(world, x, y - 1, z));
	        renderer.func_147768_a(block, x, y, z, renderer.func_147793_a(block, world, x, y, z, 0));
        }

        if (ModBlocks.fade.func_149646_a(world, x, y, z, 1)) {
	        tessellator.func_78380_c(renderer.field_147857_k < 1.0F ? light : block.func_149677_c(world, x, y + 1, z));
	        renderer.func_147806_b(block, x, y, z, renderer.func_147793_a(block, world, x, y, z, 1));
        }

        if (ModBlocks.fade.func_149646_a(world, x, y, z, 2)) {
	        tessellator.func_78380_c(renderer.field_147851_l > 0.0F ? light : block.func_149677_c(world, x, y, z - 1));
	        renderer.func_147761_c(block, x, y, z, renderer.func_147793_a(block, world, x, y, z, 2));
        }

        if (ModBlocks.fade.func_149646_a(world, x, y, z, 3)) {
	        tessellator.func_78380_c(renderer.field_147853_m < 1.0F ? light : block.func_149677_c(world, x, y, z + 1));
	        renderer.func_147734_d(block, x, y, z, renderer.func_147793_a(block, world, x, y, z, 3));
        }

        if (ModBlocks.fade.func_149646_a(world, x, y, z, 4)) {
	        tessellator.func_78380_c(renderer.field_147859_h > 0.0F ? light : block.func_149677_c(world, x - 1, y, z));
	        renderer.func_147798_e(block, x, y, z, renderer.func_147793_a(block, world, x, y, z, 4));
        }

        if (ModBlocks.fade.func_149646_a(world, x, y, z, 5)) {
	        tessellator.func_78380_c(renderer.field_147861_i < 1.0F ? light : block.func_149677_c(world, x + 1, y, z));
	        renderer.func_147764_f(block, x, y, z, renderer.func_147793_a(block, world, x, y, z, 5));
        }

        return true;
    }
	
	/**
	 * Builds at most one particle and adds it to the client's particle list. Three names are added
	 * before any filter; every other name must pass the range check and the particle setting, and
	 * is then matched case-sensitively. An unmatched name adds nothing. For several names the
	 * velocity arguments carry other data.
	 */
	public static void spawnParticle(World theWorld, double xPos, double yPos, double zPos, double xVel, double yVel, double zVel, String particleName, int range) {
    	Minecraft mc = Minecraft.func_71410_x();
        if (mc == null || mc.field_71451_h == null || mc.field_71452_i == null) return;
        // Setting 0 keeps every filtered particle and 2 or more drops them all. Setting 1 keeps
        // about two in three, because a 1 in 3 roll below promotes it to 2.
        int particleLevel = mc.field_71474_y.field_74362_aa;
        if (particleLevel == 1 && theWorld.field_73012_v.nextInt(3) == 0) {
            particleLevel = 2;
        }
        // Offset from the particle to the viewing entity; only its squared length is used.
        double deltaX = mc.field_71451_h.field_70165_t - xPos;
        double deltaY = mc.field_71451_h.field_70163_u - yPos;
        double deltaZ = mc.field_71451_h.field_70161_v - zPos;
        EntityFX entityfx = null;
        // these effects ignore range and particle settings
        if (particleName.equals("hugeexplosion")) {
            // The particle is also stored in entityfx, so the null check below can see that one of
            // these three was added and stop.
            mc.field_71452_i.func_78873_a(entityfx = new EntityHugeExplodeFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel));
        }
        else if (particleName.equals("largeexplode")) {
            mc.field_71452_i.func_78873_a(entityfx = new EntityLargeExplodeFX(mc.field_71446_o, theWorld, xPos, yPos, zPos, xVel, yVel, zVel));
        }
        else if (particleName.equals("fireworksSpark")) {
            mc.field_71452_i.func_78873_a(entityfx = new EntityFireworkSparkFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel, mc.field_71452_i));
        }
        if (entityfx != null) {
            return;
        }
        final double maxDistance = range;
        // A range of exactly MAX_RANGE turns the distance check off. With range 16 and offsets of
        // 10, 10 and 10, the squared distance is 300, which is over 256, so the particle is dropped.
        if (range != TileParticleEmitter.MAX_RANGE && deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ > maxDistance * maxDistance) {
            return;
        }
        // Both filters run before the name is matched, so a dropped name is never parsed.
        if (particleLevel > 1) {
            return;
        }
        if (particleName.equals("bubble")) {
            entityfx = new EntityBubbleFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("suspended")) {
            entityfx = new EntitySuspendFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("depthsuspend")) {
            // depthsuspend and townaura build the same effect type with the same arguments.
            entityfx = new EntityAuraFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("townaura")) {
            entityfx = new EntityAuraFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("crit")) {
            entityfx = new EntityCritFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("magicCrit")) {
            // The three colour values read back from the new particle are set again, with the
            // first scaled by 0.3, the second by 0.8 and the third kept.
            entityfx = new EntityCritFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
            entityfx.func_70538_b(entityfx.func_70534_d() * 0.3f, entityfx.func_70542_f() * 0.8f, entityfx.func_70535_g());
            entityfx.func_94053_h();
        }
        else if (particleName.equals("smoke")) {
            entityfx = new EntitySmokeFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("mobSpell")) {
            // Here xVel, yVel and zVel are colour, not motion: the particle is built with zero
            // velocity, and the three values, cast to float, become its colour.
            entityfx = new EntitySpellParticleFX(theWorld, xPos, yPos, zPos, 0.0, 0.0, 0.0);
            entityfx.func_70538_b((float)xVel, (float)yVel, (float)zVel);
        }
        else if (particleName.equals("mobSpellAmbient")) {
            entityfx = new EntitySpellParticleFX(theWorld, xPos, yPos, zPos, 0.0, 0.0, 0.0);
            // Same as mobSpell, with 0.15 set on the particle before the colour.
            entityfx.func_82338_g(0.15f);
            entityfx.func_70538_b((float)xVel, (float)yVel, (float)zVel);
        }
        else if (particleName.equals("spell")) {
            entityfx = new EntitySpellParticleFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("instantSpell")) {
            ((EntitySpellParticleFX)(entityfx = new EntitySpellParticleFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel))).func_70589_b(144);
        }
        else if (particleName.equals("witchMagic")) {
            ((EntitySpellParticleFX)(entityfx = new EntitySpellParticleFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel))).func_70589_b(144);
            // shade lies from 0.35 up to but not including 0.85; a roll of 0.5 gives 0.6, so the
            // colour set next is 0.6, 0 and 0.6.
            float shade = theWorld.field_73012_v.nextFloat() * 0.5f + 0.35f;
            entityfx.func_70538_b(1.0f * shade, 0.0f * shade, 1.0f * shade);
        }
        else if (particleName.equals("note")) {
            entityfx = new EntityNoteFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("portal")) {
            entityfx = new EntityPortalFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("enchantmenttable")) {
            entityfx = new EntityEnchantmentTableParticleFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("explode")) {
            entityfx = new EntityExplodeFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("flame")) {
            entityfx = new EntityFlameFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("lava")) {
            // lava, footstep, snowballpoof, dripWater, dripLava and slime ignore all three
            // velocity arguments.
            entityfx = new EntityLavaFX(theWorld, xPos, yPos, zPos);
        }
        else if (particleName.equals("footstep")) {
            entityfx = new EntityFootStepFX(mc.field_71446_o, theWorld, xPos, yPos, zPos);
        }
        else if (particleName.equals("splash")) {
            entityfx = new EntitySplashFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("wake")) {
            entityfx = new EntityFishWakeFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("largesmoke")) {
            entityfx = new EntitySmokeFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel, 2.5f);
        }
        else if (particleName.equals("cloud")) {
            entityfx = new EntityCloudFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("reddust")) {
            // The three velocity arguments reach this constructor as floats.
            entityfx = new EntityReddustFX(theWorld, xPos, yPos, zPos, (float)xVel, (float)yVel, (float)zVel);
        }
        else if (particleName.equals("snowballpoof")) {
            entityfx = new EntityBreakingFX(theWorld, xPos, yPos, zPos, Items.field_151126_ay);
        }
        else if (particleName.equals("dripWater")) {
            entityfx = new EntityDropParticleFX(theWorld, xPos, yPos, zPos, Material.field_151586_h);
        }
        else if (particleName.equals("dripLava")) {
            entityfx = new EntityDropParticleFX(theWorld, xPos, yPos, zPos, Material.field_151587_i);
        }
        else if (particleName.equals("snowshovel")) {
            entityfx = new EntitySnowShovelFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("slime")) {
            entityfx = new EntityBreakingFX(theWorld, xPos, yPos, zPos, Items.field_151123_aH);
        }
        else if (particleName.equals("heart")) {
            entityfx = new EntityHeartFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
        }
        else if (particleName.equals("angryVillager")) {
            // Spawned half a block above yPos; unlike heart, it also gets a fixed index and white
            // colour after construction.
            entityfx = new EntityHeartFX(theWorld, xPos, yPos + 0.5, zPos, xVel, yVel, zVel);
            entityfx.func_70536_a(81);
            entityfx.func_70538_b(1.0f, 1.0f, 1.0f);
        }
        else if (particleName.equals("happyVillager")) {
            entityfx = new EntityAuraFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
            entityfx.func_70536_a(82);
            entityfx.func_70538_b(1.0f, 1.0f, 1.0f);
        }
        else if (particleName.startsWith("custom_")) {
            // Any name starting with custom_ gets the same effect and settings as happyVillager;
            // the rest of the name is not read.
            entityfx = new EntityAuraFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel);
            entityfx.func_70536_a(82);
            entityfx.func_70538_b(1.0f, 1.0f, 1.0f);
        }
        else if (particleName.startsWith("iconcrack_")) {
            // The split keeps at most three parts, so iconcrack_5_2 gives item id 5 with metadata
            // 2, and iconcrack_5 gives id 5 with metadata 0. Further underscores stay in the third
            // part, so iconcrack_5_2_1 makes parseInt throw NumberFormatException, which is not
            // caught here.
            final String[] parts = particleName.split("_", 3);
            final int itemId = Integer.parseInt(parts[1]);
            if (parts.length > 2) {
                final int metadata = Integer.parseInt(parts[2]);
                entityfx = new EntityBreakingFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel, Item.func_150899_d(itemId), metadata);
            }
            else {
                entityfx = new EntityBreakingFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel, Item.func_150899_d(itemId), 0);
            }
        }
        else if (particleName.startsWith("blockcrack_")) {
            // Both numbers are required here: blockcrack_1_0 gives block id 1 and metadata 0,
            // while blockcrack_1 has only two parts, so reading the third throws
            // ArrayIndexOutOfBoundsException.
            final String[] parts = particleName.split("_", 3);
            final Block block = Block.func_149729_e(Integer.parseInt(parts[1]));
            final int metadata = Integer.parseInt(parts[2]);
            entityfx = new EntityDiggingFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel, block, metadata).func_90019_g(metadata);
        }
        else if (particleName.startsWith("blockdust_")) {
            // Parsed like blockcrack_ and needs both numbers. The metadata goes both to the
            // constructor and to the chained call, which returns the particle.
            final String[] parts = particleName.split("_", 3);
            final Block block = Block.func_149729_e(Integer.parseInt(parts[1]));
            final int metadata = Integer.parseInt(parts[2]);
            entityfx = new EntityBlockDustFX(theWorld, xPos, yPos, zPos, xVel, yVel, zVel, block, metadata).func_90019_g(metadata);
        }
        // entityfx is still null when the name matched nothing, and then nothing is added.
        if (entityfx != null) {
            mc.field_71452_i.func_78873_a(entityfx);
        }
    }
}
