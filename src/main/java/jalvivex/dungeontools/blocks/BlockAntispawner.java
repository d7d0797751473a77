/*
 * Block whose TileAntispawner keeps its settings and contents. A block item in slot 0 of the tile
 * sets the texture on every face, and a click opens GUI 0 when the access rule allows. A tagged
 * item restores the tile's saved state when placed. A player's break either packs the tile into a
 * named item or scatters its contents. Other causes of breaking drop through getDrops, which adds
 * the contents by way of ItemUtil.withContents.
 */
package jalvivex.dungeontools.blocks;

import java.util.ArrayList;

import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.core.DungeonTools;
import jalvivex.dungeontools.render.IconInfo;
import jalvivex.dungeontools.tiles.TileAntispawner;
import jalvivex.dungeontools.util.ItemUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Block whose tile denies natural spawns around it. It has no facing and no redstone behaviour.
 */
public class BlockAntispawner extends BlockContainer {

	protected BlockAntispawner() {
		super(Material.field_151573_f);
		// The settings are read once, when the block is built. ConfigData.load runs in preInit and
		// the blocks are built in init, so the config values are already in place.
		if(ConfigData.indestructibleBlocks) {
			func_149711_c(-1F);
		} else {
			func_149711_c(3F);
		}
		func_149752_b(10F);
		func_149672_a(field_149777_j);
		if(ConfigData.useNewTab) {
			func_149647_a(DungeonTools.modTab);
		} else {
			func_149647_a(CreativeTabs.field_78028_d);
		}
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a(BlockInfo.TEXTURE_LOCATION + ":" + IconInfo.ANTISPAWNER_SIDE);
	}

	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		// A missing tile, or a tile of another type, falls through to the block's own icon.
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile != null && tile instanceof TileAntispawner) {
			ItemStack stack = ((TileAntispawner) tile).func_70301_a(0);
			if(stack != null) {
				// An item that yields no block is treated like an empty slot.
				Block block = Block.func_149634_a(stack.func_77973_b());
				if(block != null) {
					return block.func_149691_a(side, stack.func_77960_j());
				}
			}
		}
		// Metadata is ignored, since the block has no facing: every side asks for meta 0.
		return func_149691_a(side, 0);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// Either way the click counts as handled, so nothing else happens with it even when no
		// screen opens.
		if(!ConfigData.denyAccessInSurvival || player.field_71075_bZ.field_75098_d) {
			player.openGui(DungeonTools.instance, 0, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		// An untagged item leaves the new tile with its defaults.
		if(stack.func_77942_o()) {
			TileAntispawner tile = (TileAntispawner) world.func_147438_o(x, y, z);
			// The saved tag carries the position it was written at, so the coordinates are reset.
			tile.func_145839_a(stack.func_77978_p());
			// For example, a tag saved at 5,64,5 and placed at 0,64,0 reads as 5,64,5 until these
			// three lines set it to 0,64,0.
			tile.field_145851_c = x;
			tile.field_145848_d = y;
			tile.field_145849_e = z;
		}
	}

	/**
	 * A player's break drops the block and its contents in func_149681_a, before the tile is gone.
	 * Other causes come here while the tile still stands, and drop what getDrops gives.
	 */
	@Override
	protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
		if(world.func_147438_o(x, y, z) != null)
			super.func_149642_a(world, x, y, z, stack);
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		// The block's normal drops come first, and the tile's contents are added to them.
		return ItemUtil.withContents(world, x, y, z, super.getDrops(world, x, y, z, meta, fortune));
	}

	@Override
	public void func_149681_a(World world, int x, int y, int z, int ID, EntityPlayer player) {
		// Drops are spawned only on the server, so the client never makes item copies.
		if(world.field_72995_K) {
			return;
		}
		// The cast expects the tile to still stand, which holds because this runs before the tile
		// is removed.
		TileAntispawner tile = (TileAntispawner) world.func_147438_o(x, y, z);
		ItemStack antispawner = new ItemStack(ModBlocks.antispawner);
		// Sneaking keeps the tile in a "Loaded Antispawner" item. Otherwise the contents drop loose
		// and the antispawner drops empty.
		if(player.func_70093_af()) {
			NBTTagCompound nbt = new NBTTagCompound();
			// The whole tile is written into the item's tag, which the placement code above reads
			// back.
			tile.func_145841_b(nbt);
			antispawner.field_77990_d = nbt;

			// The display compound with its Name gives the dropped item a custom name.
			nbt.func_74782_a("display", new NBTTagCompound());
			nbt.func_74775_l("display").func_74778_a("Name", "Loaded Antispawner");
		} else {
			// Each filled slot drops as its own stack. Empty slots are skipped.
			ItemStack[] inv = tile.getInv();
			for(int i = 0; i < inv.length; i++) {
				if(inv[i] != null) {
					ItemUtil.spawnItemStack(world, x, y, z, inv[i]);
				}
			}
		}
		// The block item drops in both branches: tagged when sneaking, plain otherwise.
		ItemUtil.spawnItemStack(world, x, y, z, antispawner);
	}

	@Override
	public TileEntity func_149915_a(World world, int dimID) {
		// Each placed block gets a fresh tile, which starts empty.
		return new TileAntispawner();
	}

	@Override
	public String func_149739_a() {
		return BlockInfo.antispawner.UNLOCALIZED_NAME;
	}

}
