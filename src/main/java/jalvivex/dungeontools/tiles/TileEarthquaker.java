/*
 * Runs only where field_145850_b.field_72995_K is true, and only while the 8 bit of the block
 * metadata is set. It builds a box in front of the face given by the low three bits, sized by
 * xSize, ySize and zSize from TileEntityDetector. On each such tick, players in the box get random
 * nudges to field_70726_aT and field_71109_bG scaled by strength. Crack particles are also spawned
 * at random points in the box. strength persists through NBT.
 */
package jalvivex.dungeontools.tiles;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Facing;

public class TileEarthquaker extends TileEntityDetector {
    /** Max strength of quakes */
    public static final float MAX_STRENGTH = 5.0f;
    /** the strength of the area shaking */
    public float strength;
    /** the area of the quake */
    private AxisAlignedBB area;
    /**
     * Used both for the player nudges and for the particle positions.
     */
    private Random random;

    public TileEarthquaker() {
        super();
        inv = new ItemStack[1];
        strength = 0f;
        random = new Random();
    }

    @Override
    public void func_145845_h() {

        if (field_145850_b != null && field_145850_b.field_72995_K) {
            final int meta = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);

            if ((meta & 8) != 0) {
                final int facing = meta & 7;
                // bounds of the area in front of the block's facing
                final int minX = field_145851_c - xSize + Facing.field_71586_b[facing] * (1 + xSize);
                final int minY = field_145848_d - ySize + Facing.field_71587_c[facing] * (1 + ySize);
                final int minZ = field_145849_e - zSize + Facing.field_71585_d[facing] * (1 + zSize);
                final int maxX = 1 + field_145851_c + xSize + Facing.field_71586_b[facing] * (1 + xSize);
                final int maxY = 1 + field_145848_d + ySize + Facing.field_71587_c[facing] * (1 + ySize);
                final int maxZ = 1 + field_145849_e + zSize + Facing.field_71585_d[facing] * (1 + zSize);
                // players in the area
                area = AxisAlignedBB.func_72330_a(minX, minY, minZ, maxX, maxY, maxZ);
                final List<EntityPlayer> players = field_145850_b.func_72872_a(EntityPlayer.class, area);
                // shake
                for (final EntityPlayer player : players) {
                    // Each random term lies in [-0.5, 0.5). With strength 1 the first change
                    // reaches ±2.5 and the second a tenth of that.
                    player.field_70726_aT += (random.nextFloat() - 0.5f) * strength * MAX_STRENGTH;
                    player.field_71109_bG += (random.nextFloat() - 0.5f) * strength * MAX_STRENGTH * 0.1f;
                }
                // particle effect
                final int fieldSize = (maxX - minX) * (maxY - minY) * (maxZ - minZ);
                // The particle count scales with volume: a 5×5×5 box with strength 0.4 gives 25
                // particles per tick.
                final int blockAmount = (int) (strength * fieldSize * 0.5);
                for (int i = 0; i < blockAmount; i++) {
                    // 1 + 2 * xSize equals maxX - minX, so the sample points cover the whole box.
                    final double xPos = minX + (1.0 + 2 * xSize) * random.nextFloat();
                    final double yPos = minY + (1.0 + 2 * ySize) * random.nextFloat();
                    final double zPos = minZ + (1.0 + 2 * zSize) * random.nextFloat();
                    final Block block = field_145850_b.func_147439_a((int) Math.floor(xPos), (int) Math.floor(yPos), (int) Math.floor(zPos));
                    // Positions whose block gives 1 from func_149656_h() get no particle.
                    if (block != null && block.func_149656_h() != 1) {
                        final int blockmeta = field_145850_b.func_72805_g((int) Math.floor(xPos), (int) Math.floor(yPos), (int) Math.floor(zPos));
                        // The particle name is built as "blockcrack_<block id>_<meta>", so it shows
                        // the cracked texture of that block.
                        field_145850_b.func_72869_a("blockcrack_" + Block.func_149682_b(block) + "_" + blockmeta, xPos, yPos - 0.5, zPos, 0.0, -1.0, 0.0);
                    }
                }
            }
        }
    }

    @Override
    public int func_70297_j_() {
        return 1;
    }

    @Override
    public void func_145841_b(NBTTagCompound tagCompound) {
        super.func_145841_b(tagCompound);
        tagCompound.func_74776_a("strength", strength);
    }

    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        super.func_145839_a(tagCompound);
        strength = tagCompound.func_74760_g("strength");
    }
}
