/*
 * Proxy base used on both sides: it registers the shared event handlers, lazily creates one cached
 * fake player, and supplies empty hooks for sounds, renderers and recipes that ClientProxy may
 * override. getPlayer returns null here and only the client override returns a real player.
 */
package jalvivex.dungeontools.proxies;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import jalvivex.dungeontools.event.ChatHandler;
import jalvivex.dungeontools.event.PlayerDeathHandler;
import jalvivex.dungeontools.event.SpawnEventHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayerFactory;

public class CommonProxy
{
	/**
	 * Cached on first use by getFakePlayerMP and reused for every later call.
	 */
	protected EntityPlayerMP fakePlayer;

    public EntityPlayerMP getFakePlayerMP()
    {
        // Built once; later calls return the cached player even if the world it was created in has
        // changed.
        if(fakePlayer == null)
        {
            // Takes the world of dimension 0's provider and casts it to WorldServer, so this must
            // only be called while that dimension is loaded as a server world.
            World world = DimensionManager.getProvider(0).field_76579_a;
            // The fixed UUID (1, 2) and name give the same profile on every creation.
            fakePlayer = FakePlayerFactory.get((WorldServer) world, new GameProfile(new UUID(1L, 2L), "packetFakePlayer"));
        }
        return fakePlayer;
    }

    public void initSounds()
    {
        
    }

    public void initRenderers()
    {
    
    }

    public void registerEvents()
    {
        MinecraftForge.EVENT_BUS.register(new ChatHandler());
        MinecraftForge.EVENT_BUS.register(new PlayerDeathHandler());
        MinecraftForge.EVENT_BUS.register(new SpawnEventHandler());
    }

    public void addRecipes()
    {
        
    }

	/**
	 * Callers must handle null here.
	 */
	public EntityPlayer getPlayer()
    {
		return null;
	}
}
