import java.io.File;
import java.nio.file.Files;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import jalvivex.dungeontools.blocks.ModBlocks;
import jalvivex.dungeontools.core.DungeonTools;
import jalvivex.dungeontools.tiles.TilePlacer;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

/**
 * The host's part, done through the stand-in in stubs/: loads the mod, lets a player place a Placer
 * holding stone, powers it with a block of redstone and prints the blocks in front of it.
 */
public class PlacerExample {

	public static void main(String[] args) throws Exception {
		File configDir = Files.createTempDirectory("dungeontools-config").toFile();
		Loader.load(DungeonTools.class, configDir, Side.SERVER);

		MinecraftServer server = new MinecraftServer();
		WorldServer world = server.func_71218_a(0);
		world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		EntityPlayerMP player = server.login("Builder", true);
		// Standing three blocks north of the spot, looking south: the placer's front faces north.
		player.func_70012_b(0.5D, 64D, -2.5D, 0F, 0F);

		ItemStack placer = new ItemStack(ModBlocks.placer);
		player.field_71071_by.field_70462_a[0] = placer;
		player.field_71134_c.func_73078_a(player, world, placer, 0, 63, 0, 1, 0.5F, 1F, 0.5F);
		TilePlacer tile = (TilePlacer) world.func_147438_o(0, 64, 0);
		tile.func_70299_a(1, new ItemStack(Blocks.field_150348_b, 64));
		tile.maxOff = 1;

		world.func_147449_b(0, 64, 1, Blocks.field_150451_bX);
		for(int tick = 0; tick < 40; tick++) {
			server.tick();
		}
		for(int z = -1; z >= -3; z--) {
			Block block = world.func_147439_a(0, 64, z);
			System.out.println("0 64 " + z + ": " + Block.field_149771_c.func_148750_c(block));
		}
	}
}
