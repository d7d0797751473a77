package jalvivex.dungeontools.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import jalvivex.dungeontools.items.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * A player who dies holding a charm keeps the inventory: it is taken out before anything drops and
 * given to the respawned player.
 */
public class PlayerDeathHandler {

	private final Map<UUID, NBTTagList> keptInventories = new HashMap<UUID, NBTTagList>();

	@SubscribeEvent
	public void onDeath(LivingDeathEvent event) {
		if (!(event.entityLiving instanceof EntityPlayer))
			return;
		EntityPlayer player = (EntityPlayer) event.entityLiving;
		InventoryPlayer inventory = player.field_71071_by;
		// A Legendary Charm is never used up; otherwise one Charm is.
		if (!inventory.func_146028_b(ModItems.legendaryCharm) && !inventory.func_146026_a(ModItems.charm))
			return;
		keptInventories.put(player.func_110124_au(), inventory.func_70442_a(new NBTTagList()));
		inventory.func_146027_a(null, -1);
	}

	@SubscribeEvent
	public void onRespawn(PlayerEvent.Clone event) {
		NBTTagList kept = keptInventories.remove(event.original.func_110124_au());
		if (event.wasDeath && kept != null)
			event.entityPlayer.field_71071_by.func_70443_b(kept);
	}
}
