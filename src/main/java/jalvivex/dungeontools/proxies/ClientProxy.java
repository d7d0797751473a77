/*
 * Client-side proxy: binds the TileFade renderer, registers SoundHandler on top of the common
 * event handlers, and returns the local player from the client game instance instead of null.
 */
package jalvivex.dungeontools.proxies;

import cpw.mods.fml.client.registry.ClientRegistry;

import jalvivex.dungeontools.event.SoundHandler;
import jalvivex.dungeontools.render.TileRendererFade;
import jalvivex.dungeontools.tiles.TileFade;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy
{
    @Override
	public void initSounds()
	{

    }

    @Override
	public void initRenderers()
    {
        ClientRegistry.bindTileEntitySpecialRenderer(TileFade.class, new TileRendererFade());
    }

    @Override
	public void registerEvents()
    {
        // The super call keeps ChatHandler, PlayerDeathHandler and SpawnEventHandler registered on
        // the client too; SoundHandler is added only here.
        super.registerEvents();
        MinecraftForge.EVENT_BUS.register(new SoundHandler());
    }

	@Override
	public EntityPlayer getPlayer()
    {
		return Minecraft.func_71410_x().field_71439_g;
	}
}
