// Stand-in for FML's FMLEventChannel (the host's; not served here): packets go over the players'
// connections; received ones are posted to the objects registered here.
package cpw.mods.fml.common.network;

import java.util.ArrayList;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class FMLEventChannel {
	private final EventBus bus = new EventBus();

	public void register(Object handler) {
		bus.register(handler);
	}

	public void sendToServer(FMLProxyPacket packet) {
		Minecraft.func_71410_x().field_71439_g.field_71174_a.func_147297_a(packet);
	}

	public void sendTo(FMLProxyPacket packet, EntityPlayerMP player) {
		if(player.field_71135_a != null) {
			player.field_71135_a.func_147359_a(packet);
		}
	}

	public void sendToDimension(FMLProxyPacket packet, int dimensionId) {
		WorldServer world = DimensionManager.getWorld(dimensionId);
		if(world != null) {
			for(Object player : new ArrayList<Object>(world.field_73010_i)) {
				sendTo(packet, (EntityPlayerMP) player);
			}
		}
	}

	/** Stand-in: hands a received packet to the registered objects. */
	public void fire(FMLNetworkEvent.CustomPacketEvent event) {
		bus.post(event);
	}
}
