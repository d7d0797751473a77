// Stand-in for Minecraft 1.7.10's client (the host's; not served here): its player and world, the
// screen shown, the particle manager, settings, textures and font. On start it registers the
// icons of every block and item.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.network.NetHandlerPlayClient;
import net.minecraft.network.NetworkManager;

public class Minecraft {
	private static Minecraft instance;

	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final GameSettings field_71474_y = new GameSettings();
	public final RenderGlobal field_71438_f = new RenderGlobal(this);
	public final PlayerControllerMP field_71442_b = new PlayerControllerMP(this);
	public final EffectRenderer field_71452_i;
	public final WorldClient field_71441_e;
	public final EntityClientPlayerMP field_71439_g;
	public EntityLivingBase field_71451_h;
	public GuiScreen field_71462_r;
	public int field_71443_c = 854;
	public int field_71440_d = 480;

	public Minecraft(NetworkManager connection, GameProfile profile) {
		instance = this;
		TextureMap blocks = new TextureMap(0);
		TextureMap items = new TextureMap(1);
		for(Object block : Block.field_149771_c) {
			((Block) block).func_149651_a(blocks);
		}
		for(Object item : Item.field_150901_e) {
			if(!(item instanceof ItemBlock)) {
				((Item) item).func_94581_a(items);
			}
		}
		field_71441_e = new WorldClient(this, 0);
		field_71452_i = new EffectRenderer(field_71441_e, field_71446_o);
		field_71439_g = new EntityClientPlayerMP(this, field_71441_e, profile, new NetHandlerPlayClient(this, connection));
		field_71441_e.func_72838_d(field_71439_g);
		field_71451_h = field_71439_g;
		TileEntityRendererDispatcher.field_147556_a.func_147543_a(field_71441_e);
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public static void reset() {
		instance = null;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	public static boolean func_71379_u() {
		return false;
	}

	/** Closes the screen shown (onGuiClosed) and shows the new one, set up at half the window size. */
	public void func_147108_a(GuiScreen screen) {
		if(field_71462_r != null) {
			field_71462_r.func_146281_b();
		}
		// With null the game would show the main menu when there is no world, or the game-over
		// screen for a dead player; here the screen simply goes empty.
		field_71462_r = screen;
		if(screen != null) {
			screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
		}
	}
}
