/*
 * Holds a one-slot inventory capped at one item. When auto is set, it calls
 * field_145850_b.func_147452_c on its own position every ConfigData.tickrate ticks. The flags
 * clean, drop and fade and the offsets minOff and maxOff are not read in this class. They are
 * stored and synced through the NBT write/read pair, which the update packet and onDataPacket
 * reuse. currentTicks is saved as well, so a running countdown resumes after loading.
 */
package jalvivex.dungeontools.tiles;

import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.config.ConfigData;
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

public class TileDestroyer extends TileEntity implements IInventory {

    protected ItemStack[] inv;
    public boolean clean, drop, auto, fade;
    /**
     * All three start at 0. auto is not set in the constructor, so it starts false.
     */
    public int minOff = 0, maxOff = 0, currentTicks;

    public TileDestroyer() {
        inv = new ItemStack[1];
        clean = false;
        drop = false;
        fade = false;
        currentTicks = 0;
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

    /**
     * With tickrate 20 the counter runs from 1 to 19, reaches 20 on the next tick and fires, and
     * the modulo brings it back to 0: one call every 20 ticks. The modulo also folds a loaded
     * value above tickrate back into range right after it fires. With auto off the counter stays
     * where it is.
     */
    @Override
    public void func_145845_h() {
        if (auto) {
            currentTicks++;
            if (currentTicks >= ConfigData.tickrate) {
                field_145850_b.func_147452_c(field_145851_c, field_145848_d, field_145849_e, ModBlocks.destroyer, 1, 0);
            }
            currentTicks = currentTicks % ConfigData.tickrate;
        }
    }

    /**
     * Removes up to amt items. Because of the one-item cap, any amt of 1 or more clears the slot
     * and returns the stored stack whole; an empty slot gives null.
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
     * Oversized stacks are cut to one item on the passed object.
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
        return ModBlocks.spawner.func_149739_a();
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
     * Requires the world to still hold this instance at its position, and func_70092_e to the
     * block centre to be below 64.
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

    /**
     * Sends the full NBT from func_145841_b, so the receiver gets the tick counter and every flag.
     */
    @Override
    public Packet func_145844_m() {
        super.func_145844_m();

        final NBTTagCompound tag = new NBTTagCompound();
        func_145841_b(tag);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        // Reuses the NBT reader, overwriting all settings and the counter with the sender's
        // values.
        func_145839_a(packet.func_148857_g());
    }

    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        super.func_145839_a(tagCompound);
        minOff = tagCompound.func_74762_e("minOff");
        // maxOff is stored under the key "offset"; reader and writer must keep that key in step.
        maxOff = tagCompound.func_74762_e("offset");
        clean = tagCompound.func_74767_n("clean");
        drop = tagCompound.func_74767_n("drop");
        auto = tagCompound.func_74767_n("auto");
        fade = tagCompound.func_74767_n("fade");
        currentTicks = tagCompound.func_74762_e("currentTicks");
        // Fresh array, so slots absent from the list load as empty.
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
        tagCompound.func_74768_a("minOff", minOff);
        tagCompound.func_74768_a("offset", maxOff);
        tagCompound.func_74757_a("clean", clean);
        tagCompound.func_74757_a("drop", drop);
        tagCompound.func_74757_a("auto", auto);
        tagCompound.func_74757_a("fade", fade);
        tagCompound.func_74768_a("currentTicks", currentTicks);
        final NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < inv.length; i++) {
            final ItemStack stack = inv[i];
            // An empty slot is simply left out of the list.
            if (stack != null) {
                final NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }
        tagCompound.func_74782_a("Inventory", itemList);
    }
}
