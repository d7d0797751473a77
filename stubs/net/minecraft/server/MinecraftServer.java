// Stand-in for the game's server (the host's; not served here). It makes the server worlds, joins
// players (the first one on a client game also gets the client: Minecraft, its world and player,
// joined to the server by a connection), ticks the server worlds and then the client world, and
// respawns dead players (Forge's clone event).
package net.minecraft.server;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private static MinecraftServer instance;

	public MinecraftServer() {
		instance = this;
	}

	public static MinecraftServer func_71276_C() {
		return instance;
	}

	public static void reset() {
		instance = null;
	}

	public WorldServer func_71218_a(int dimension) {
		WorldServer world = DimensionManager.getWorld(dimension);
		return world != null ? world : new WorldServer(dimension);
	}

	/** Joins a player at (0.5, 64, 0.5) in dimension 0. */
	public EntityPlayerMP login(String name, boolean creative) {
		WorldServer world = func_71218_a(0);
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
		EntityPlayerMP player = new EntityPlayerMP(world, profile);
		player.field_71075_bZ.field_75098_d = creative;
		player.func_70107_b(0.5D, 64D, 0.5D);
		world.func_72838_d(player);
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT && Minecraft.func_71410_x() == null) {
			NetworkManager[] connection = NetworkManager.connect();
			new NetHandlerPlayServer(connection[0], player);
			Minecraft mc = new Minecraft(connection[1], profile);
			mc.field_71439_g.field_71075_bZ.field_75098_d = creative;
			mc.field_71439_g.func_70107_b(0.5D, 64D, 0.5D);
			for(Chunk chunk : world.loadedChunks()) {
				for(int i = 0; i < 65536; i++) {
					int x = chunk.field_76635_g * 16 + (i & 15), y = i >> 8, z = chunk.field_76647_h * 16 + ((i >> 4) & 15);
					if(!world.func_147437_c(x, y, z) || world.func_147439_a(x, y, z).hasTileEntity(world.func_72805_g(x, y, z))) {
						world.func_147471_g(x, y, z);
					}
				}
			}
		}
		return player;
	}

	public void tick() {
		FMLCommonHandler.instance().runAs(Side.SERVER, () -> {
			for(Integer dimension : DimensionManager.getIDs()) {
				WorldServer world = DimensionManager.getWorld(dimension);
				world.func_72835_b();
				world.func_72939_s();
			}
		});
		Minecraft mc = Minecraft.func_71410_x();
		if(mc != null) {
			FMLCommonHandler.instance().runAs(Side.CLIENT, () -> {
				mc.field_71441_e.func_72835_b();
				mc.field_71441_e.func_72939_s();
			});
		}
	}

	public EntityPlayerMP respawnPlayer(EntityPlayerMP old) {
		WorldServer world = (WorldServer) old.field_70170_p;
		// Minecraft puts a respawned player at the bed or world spawn and copies more of the old
		// player's data. Here the position is fixed, only the creative flag is copied, and the
		// Clone event always reports a death, never a return from the End.
		EntityPlayerMP player = new EntityPlayerMP(world, old.func_146103_bH());
		player.field_71075_bZ.field_75098_d = old.field_71075_bZ.field_75098_d;
		player.func_70107_b(0.5D, 64D, 0.5D);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		world.func_72900_e(old);
		world.func_72838_d(player);
		if(old.field_71135_a != null) {
			old.field_71135_a.field_147369_b = player;
			player.field_71135_a = old.field_71135_a;
		}
		return player;
	}
}
