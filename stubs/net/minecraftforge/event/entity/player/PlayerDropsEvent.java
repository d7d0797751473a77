// Stand-in for Forge's PlayerDropsEvent (the host's; not served here); canceling it keeps the drops
// out of the world.
package net.minecraftforge.event.entity.player;

import java.util.ArrayList;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

public class PlayerDropsEvent extends PlayerEvent {
	public final DamageSource source;
	public final ArrayList<EntityItem> drops;

	public PlayerDropsEvent(EntityPlayer player, DamageSource source, ArrayList<EntityItem> drops, boolean recentlyHit) {
		super(player);
		this.source = source;
		this.drops = drops;
	}
}
