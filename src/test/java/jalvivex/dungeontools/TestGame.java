package jalvivex.dungeontools;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import jalvivex.dungeontools.core.DungeonTools;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraft.world.WorldServer;

/** A fresh game: the mod loaded as the loader does, a server world, and a player joined by a client. */
public class TestGame {
	public final File configFile;
	public final MinecraftServer server = new MinecraftServer();
	public final WorldServer world;
	public final EntityPlayerMP player;
	public final Minecraft mc;

	private TestGame(File configFile, boolean creative) {
		this.configFile = configFile;
		world = server.func_71218_a(0);
		player = server.login("Tester", creative);
		mc = Minecraft.func_71410_x();
	}

	/** Loads the mod with the given "T:key=value" lines in its config file. */
	public static TestGame start(boolean creative, String... config) throws Exception {
		File dir = Files.createTempDirectory("dungeontools").toFile();
		File file = new File(dir, "dungeontools.cfg");
		if(config.length > 0) {
			Files.write(file.toPath(), ("general {\n" + String.join("\n", config) + "\n}\n").getBytes(StandardCharsets.UTF_8));
		}
		Loader.load(DungeonTools.class, dir, Side.CLIENT);
		return new TestGame(file, creative);
	}

	public static TestGame start() throws Exception {
		return start(true);
	}

	/** The player stands five blocks out on the given side and places the block on top of a stone. */
	@SuppressWarnings("unchecked")
	public <T extends TileEntity> T place(Block block, int x, int y, int z, int facing) {
		return place(new ItemStack(block), x, y, z, facing);
	}

	@SuppressWarnings("unchecked")
	public <T extends TileEntity> T place(ItemStack stack, int x, int y, int z, int facing) {
		float yaw = facing == 2 ? 0F : facing == 5 ? 90F : facing == 3 ? 180F : 270F;
		player.func_70012_b(x + 0.5D + 5 * Facing.field_71586_b[facing], y, z + 0.5D + 5 * Facing.field_71585_d[facing], yaw, 0F);
		if(world.func_147437_c(x, y - 1, z)) {
			world.func_147449_b(x, y - 1, z, Blocks.field_150348_b);
		}
		player.field_71071_by.field_70462_a[0] = stack;
		player.field_71134_c.func_73078_a(player, world, stack, x, y - 1, z, 1, 0.5F, 1F, 0.5F);
		return (T) world.func_147438_o(x, y, z);
	}

	/** Sets a block of redstone, or air when off. */
	public void power(int x, int y, int z, boolean on) {
		world.func_147449_b(x, y, z, on ? Blocks.field_150451_bX : Blocks.field_150350_a);
	}

	public void tick(int ticks) {
		for(int i = 0; i < ticks; i++) {
			server.tick();
		}
	}

	public List<ItemStack> droppedItems() {
		List<ItemStack> items = new ArrayList<ItemStack>();
		for(Entity entity : world.field_72996_f) {
			if(entity instanceof EntityItem) {
				items.add(((EntityItem) entity).func_92059_d());
			}
		}
		return items;
	}
}
