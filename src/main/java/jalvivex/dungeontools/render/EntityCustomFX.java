/*
 * A short-lived particle that moves with a slightly randomised, damped velocity, drifts upward,
 * and is removed when it leaves water or its lifetime runs out. The constructor scales the given
 * velocity and picks a random size factor and lifetime; func_70071_h_ advances it one tick.
 */
package jalvivex.dungeontools.render;

import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityCustomFX extends EntityFX
{
    public EntityCustomFX(World world, double xPos, double yPos, double zPos, double xVel, double yVel, double zVel)
    {
        super(world, xPos, yPos, zPos, xVel, yVel, zVel);
        field_70552_h = 1f;
        field_70553_i = 1f;
        field_70551_j = 1f;

        func_70536_a(32);
        func_70105_a(0.02F, 0.02F);
        // field_70544_f is multiplied by a random factor in [0.2, 0.8).
        field_70544_f *= field_70146_Z.nextFloat() * 0.6F + 0.2F;
        // Each velocity component is 0.2 times the given value plus a random term in [-0.02,
        // 0.02); for example xVel 0.5 gives between 0.08 and 0.12.
        field_70159_w = xVel * 0.2F + (float) (Math.random() * 2.0D - 1.0D) * 0.02F;
        field_70181_x = yVel * 0.2F + (float) (Math.random() * 2.0D - 1.0D) * 0.02F;
        field_70179_y = zVel * 0.2F + (float) (Math.random() * 2.0D - 1.0D) * 0.02F;
        // Lifetime is 8 / (r * 0.8 + 0.2) for r in [0, 1): r = 0 gives 40 ticks, r near 1 gives
        // about 8.
        field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
    }


    public void func_70071_h_()
    {
        // The current position is saved before moving, as the previous position for this tick.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;

        // Adds 0.002 to the vertical velocity each tick, so the particle drifts upward.
        field_70181_x += 0.002D;

        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        // Each velocity component is damped to 85% per tick after moving.
        field_70159_w *= 0.85F;
        field_70181_x *= 0.85F;
        field_70179_y *= 0.85F;

        // the particle only lives inside water
        if(field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)).func_149688_o() != Material.field_151586_h)
            func_70106_y();
            
        // Post-decrement compares before subtracting, so a lifetime of 8 removes the particle on
        // its ninth tick.
        if(field_70547_e-- <= 0)
            this.func_70106_y();
    }
}
