/*
 * Decides, for a position passed to denySpawn, whether a spawn should be blocked, and holds a
 * one-slot inventory capped at one item per stack. Each instance built on the server side
 * registers itself with SpawnEventHandler. The settings range, chunk and above choose between a
 * chunk-distance test and a spherical radius test. They persist with the inventory through the NBT
 * write/read pair, which the update packet and onDataPacket reuse. equals and hashCode use only
 * the three position fields.
 */
package jalvivex.dungeontools.tiles;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.event.SpawnEventHandler;
import jalvivex.dungeontools.util.NBTReference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.chunk.Chunk;

public class TileAntispawner extends TileEntity implements IInventory {

    protected ItemStack[] inv;
    /**
     * Its meaning depends on chunk. In chunk mode it bounds the chunk distance, strictly below.
     * Otherwise it is the exponent of a 2^(range + 3) block radius. The default 1 gives only
     * matching chunks, or a 16-block radius.
     */
    public int range;
    /**
     * With above set, spawns below the tile's height are always allowed, before any distance test
     * runs.
     */
    public boolean chunk, above;

    public TileAntispawner() {
        inv = new ItemStack[1];
        range = 1;
        chunk = true;
        above = false;
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
            SpawnEventHandler.registerAntispawner(this);
        }
    }

    /**
     * Checks, if a spawn shall be stopped or be ignored.
     *
     * @param x
     *            The x-coordinate of the entity.
     * @param y
     *            The y-coordinate of the entity.
     * @param z
     *            The z-coordinate of the entity.
     * @return stop the spawn.
     */
    public boolean denySpawn(final float x, final float y, final float z) {
        // A spawn at exactly the tile's y or higher passes on to the distance tests.
        if (above && y < field_145848_d) {
            return false;
        }
        if (chunk) {
            // Without a world no chunk can be looked up, so the spawn is allowed.
            if (field_145850_b != null) {
                final Chunk tileChunk = field_145850_b.func_72938_d(field_145851_c, field_145849_e);
                // Math.floor before the cast keeps negative positions in the right block: x = -0.5
                // becomes -1, where a plain cast would give 0.
                final Chunk entityChunk = field_145850_b.func_72938_d((int) Math.floor(x), (int) Math.floor(z));

                // Both the field_76635_g difference and the field_76647_h difference must be below
                // range. So range 1 denies only when both fields match, range 2 also accepts a
                // difference of one in each, and range 0 or less never denies.
                if (Math.abs(tileChunk.field_76635_g - entityChunk.field_76635_g) < range && Math.abs(tileChunk.field_76647_h - entityChunk.field_76647_h) < range) {
                    return true;
                }
            }
            return false;
        } else {
            // deny within a radius of 2^(range + 3) blocks
            final float dx = x - field_145851_c;
            final float dy = y - field_145848_d;
            final float dz = z - field_145849_e;
            // Distance is measured from the tile's integer corner coordinates, not the block
            // centre. With range 1 the radius is 16, so a spawn 10 blocks away is denied while one
            // exactly 16 away is not.
            return Math.sqrt(dx * dx + dy * dy + dz * dz) < Math.pow(2, range + 3);
        }
    }

    public ItemStack[] getInv() {
        return inv;
    }

    /**
     * Returns the size of the inventory.
     */
    @Override
    public int func_70302_i_() {
        return inv.length;
    }

    /**
     * Returns the stack in slot i
     */
    @Override
    public ItemStack func_70301_a(int slot) {
        return inv[slot];
    }

    public boolean hasElement() {
        for (int i = 0; i < inv.length; i++) {
            if (inv[i] != null) {
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return !hasElement();
    }

    @Override
    public void func_145845_h() {

    }

    /**
     * A slot holding amt items or fewer is cleared and its stored stack returned whole. Only a
     * larger stack goes through func_77979_a(amt), whose result is returned. An empty slot gives
     * null. With the one-item cap, any amt of 1 or more takes the first branch.
     */
    @Override
    public ItemStack func_70298_a(int slot, int amt) {
        ItemStack stack = func_70301_a(slot);
        if (stack != null) {
            if (stack.field_77994_a <= amt) {
                func_70299_a(slot, null);
            } else {
                stack = stack.func_77979_a(amt);
                if (stack.field_77994_a == 0) {
                    func_70299_a(slot, null);
                }
            }
        }

        return stack;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        final ItemStack stack = func_70301_a(slot);
        if (stack != null) {
            func_70299_a(slot, null);
        }

        return stack;
    }

    /**
     * Oversized stacks are cut to func_70297_j_ (1 here) by changing field_77994_a on the passed
     * stack object itself, after it is stored.
     */
    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        inv[slot] = stack;
        if (stack != null && stack.field_77994_a > func_70297_j_()) {
            stack.field_77994_a = func_70297_j_();
        }
    }

    @Override
    public String func_145825_b() {
        return ModBlocks.antispawner.func_149739_a();
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 1;
    }

    /**
     * Usable only while the world still holds this very instance at its position and func_70092_e
     * to the block centre (+0.5 per axis) is below 64.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) < 64.0D;
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }

    @Override
    public Packet func_145844_m() {
        super.func_145844_m();

        final NBTTagCompound tag = new NBTTagCompound();
        func_145841_b(tag);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tag);
    }

    /**
     * Reuses the NBT reader, so the receiver's range, chunk, above and slot contents are replaced
     * by the sender's.
     */
    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        func_145839_a(packet.func_148857_g());
    }

    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        super.func_145839_a(tagCompound);
        range = tagCompound.func_74762_e("range");
        chunk = tagCompound.func_74767_n("chunk");
        above = tagCompound.func_74767_n("above");
        // A fresh array of the same length makes slots missing from the saved list come back empty
        // instead of keeping old items.
        inv = new ItemStack[inv.length];
        final NBTTagList tagList = tagCompound.func_150295_c("Inventory", NBTReference.TAG_COMPOUND_ID);
        for (int i = 0; i < tagList.func_74745_c(); i++) {
            final NBTTagCompound tag = tagList.func_150305_b(i);
            final byte slot = tag.func_74771_c("Slot");
            if (slot >= 0 && slot < inv.length) {
                inv[slot] = ItemStack.func_77949_a(tag);
            }
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound tagCompound) {
        super.func_145841_b(tagCompound);
        tagCompound.func_74768_a("range", range);
        tagCompound.func_74757_a("chunk", chunk);
        tagCompound.func_74757_a("above", above);
        final NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < inv.length; i++) {
            final ItemStack stack = inv[i];
            if (stack != null) {
                final NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }
        tagCompound.func_74782_a("Inventory", itemList);
    }

    /**
     * Matches equals by hashing only the position. For (1, 2, 3) the result runs 1 → 32 → 994 →
     * 30817.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + field_145851_c;
        result = prime * result + field_145848_d;
        result = prime * result + field_145849_e;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
         {
            return true;
        }
        if (obj == null)
         {
            return false;
        }
        if (getClass() != obj.getClass())
         {
            return false;
        }
        final TileAntispawner other = (TileAntispawner) obj;
        if (field_145851_c != other.field_145851_c)
         {
            return false;
        }
        if (field_145848_d != other.field_145848_d)
         {
            return false;
        }
        if (field_145849_e != other.field_145849_e)
         {
            return false;
        }
        return true;
    }
}
