/*
 * Extends TileEntityDetector with a message string. Every new instance registers itself with
 * ChatHandler, with no side check. handleEvent passes a ServerChatEvent to
 * ModBlocks.chatDetector.updateState unless func_145837_r() returns true. message persists through
 * NBT next to the superclass data.
 */
package jalvivex.dungeontools.tiles;

import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.event.ChatHandler;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.ServerChatEvent;

public class TileChatDetector extends TileEntityDetector implements IInventory {

    public String message;

    public TileChatDetector() {
        super();
        ChatHandler.registerTile(this);
        output = 0;
        inv = new ItemStack[1];
        // Default message until one is loaded from NBT.
        message = "a";
    }

    public void handleEvent(ServerChatEvent event) {
        if (!func_145837_r()) {
            ModBlocks.chatDetector.updateState(this, event);
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound compound) {
        super.func_145841_b(compound);
        compound.func_74778_a("message", message);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        message = compound.func_74779_i("message");
    }
}
