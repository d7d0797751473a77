/*
 * Holds a ten-slot inventory of up to 64 items per slot and picks which slot to use next. Slots 1
 * to 9 are the candidates; neither picker ever chooses slot 0. selectedSlot is a cursor moved by
 * resetSelectedSlot and selectNextSlot, while getRandomStackFromInventory picks uniformly among
 * filled slots. The flags consume, random, active, mute and stack are only stored here. They
 * travel with selectedSlot and the inventory through the NBT write/read pair used by the update
 * packet.
 */
package jalvivex.dungeontools.tiles;

import java.util.Random;

import jalvivex.dungeontools.blocks.ModBlocks;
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

public class TileDTDispenser extends TileEntity implements IInventory {

    /**
     * Private source of randomness, used only by getRandomStackFromInventory.
     */
    private Random dispenserRandom = new Random();

    protected ItemStack[] inv;
    public boolean consume, random, active, mute, stack;
    /**
     * The selection methods keep this in 1..9; a value read from NBT is taken unchecked.
     */
    protected int selectedSlot;

    public TileDTDispenser() {
        consume = true;
        random = true;
        inv = new ItemStack[10];
        active = false;
        selectedSlot = 1;
        mute = true;
        stack = false;
    }

    public int getSelectedSlot() {
        return selectedSlot;
    }

    /**
     * If slot 1 is empty the cursor moves on to the next filled slot. With all candidate slots
     * empty it stays at 1.
     */
    public void resetSelectedSlot() {
        selectedSlot = 1;
        if (inv[1] == null) {
            selectNextSlot();
        }
    }

    /**
     * Returns -1 instead of the index when the cursor points at an empty slot.
     */
    public int getSelectedStack() {
        return inv[selectedSlot] == null ? -1 : selectedSlot;
    }

    /**
     * Scans the nine positions after the cursor, wrapping past 9 by subtracting 9. From 8 it
     * checks 9, 1, 2, …, 8, so the current slot is checked last and a lone filled slot stays
     * selected. Finding nothing resets the cursor to 1.
     */
    public void selectNextSlot() {
        for (int i = 1; i < 10; i++) {
            int slot = i + selectedSlot;
            if (slot > 9) {
                slot -= 9;
            }
            if (inv[slot] != null) {
                selectedSlot = slot;
                return;
            }
        }
        selectedSlot = 1;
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
     * Removes up to amt items. A slot holding amt or fewer is cleared and its stack returned
     * whole; a larger stack goes through func_77979_a(amt), whose result is returned.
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
     * Stacks above 64 are cut to 64 on the passed object after it is stored.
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
        return ModBlocks.dispenser.func_149739_a();
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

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

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        func_145839_a(packet.func_148857_g());
    }

    @Override

    public void func_145839_a(NBTTagCompound tagCompound) {
        super.func_145839_a(tagCompound);
        consume = tagCompound.func_74767_n("consume");
        random = tagCompound.func_74767_n("random");
        active = tagCompound.func_74767_n("active");
        mute = tagCompound.func_74767_n("mute");
        stack = tagCompound.func_74767_n("stack");
        selectedSlot = tagCompound.func_74762_e("selectedSlot");
        // Fresh array, so slots missing from the list load as empty.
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
        tagCompound.func_74757_a("consume", consume);
        tagCompound.func_74757_a("random", random);
        tagCompound.func_74757_a("active", active);
        tagCompound.func_74757_a("mute", mute);
        tagCompound.func_74757_a("stack", stack);
        tagCompound.func_74768_a("selectedSlot", selectedSlot);
        final NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < inv.length; i++) {
            // This local stack shadows the boolean field of the same name inside the loop.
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
     * Reservoir sampling over slots 1 to 9: j counts the filled slots seen, and the n-th filled
     * slot replaces the choice with chance 1/n. Because && short-circuits, nextInt and j++ run
     * only for filled slots. With three filled slots, the first is always taken, the second
     * replaces it with chance 1/2 and the third with chance 1/3, leaving each at 1/3. Returns -1
     * when all nine are empty.
     */
    public int getRandomStackFromInventory() {

        int i = -1;
        int j = 1;

        for (int k = 1; k < 10; k++) {
            if (this.inv[k] != null && this.dispenserRandom.nextInt(j++) == 0) {
                i = k;
            }
        }

        return i;
    }
}
