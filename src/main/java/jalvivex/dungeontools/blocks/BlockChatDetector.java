package jalvivex.dungeontools.blocks;

import java.util.Random;

import jalvivex.dungeontools.render.IconInfo;
import jalvivex.dungeontools.tiles.TileChatDetector;
import jalvivex.dungeontools.tiles.TileEntityDetector;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.event.ServerChatEvent;

/**
 * Entity detector that answers chat instead of polling: a player inside its detection box who says
 * its message makes it output 15 for PULSE_TICKS ticks.
 */
public class BlockChatDetector extends BlockEntityDetector {

	public static final int PULSE_TICKS = 10;

	protected BlockChatDetector() {
		super();
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		sideIcon = field_149761_L = iconRegister.func_94245_a(BlockInfo.TEXTURE_LOCATION + ":" + IconInfo.CHAT_DETECTOR_SIDE);
		frontIcon = iconRegister.func_94245_a(BlockInfo.TEXTURE_LOCATION + ":" + IconInfo.CHAT_DETECTOR_FRONT);
	}

	public void updateState(TileChatDetector tile, ServerChatEvent event) {
		World world = tile.func_145831_w();
		// Client copies of the tile and tiles not yet in a world are left alone.
		if(world == null || world.field_72995_K || !event.message.equals(tile.message)) {
			return;
		}
		int x = tile.field_145851_c;
		int y = tile.field_145848_d;
		int z = tile.field_145849_e;
		AxisAlignedBB box = getDetectionBox(world, x, y, z, tile);
		if(box != null && world.func_72839_b(null, box).contains(event.player)) {
			tile.output = 15;
			updateOutputBlocks(world, x, y, z);
			world.func_147464_a(x, y, z, this, PULSE_TICKS);
		}
	}

	/**
	 * Ends the pulse. Unlike the entity detector, nothing is polled.
	 */
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile instanceof TileEntityDetector && ((TileEntityDetector)tile).output != 0) {
			((TileEntityDetector)tile).output = 0;
			updateOutputBlocks(world, x, y, z);
		}
	}

	@Override
	protected String getLoadedName() {
		return "Loaded Chat Detector";
	}

	@Override
	public TileEntity func_149915_a(World world, int dimID) {
		return new TileChatDetector();
	}

	@Override
	public String func_149739_a() {
		return BlockInfo.chatDetector.UNLOCALIZED_NAME;
	}

}
