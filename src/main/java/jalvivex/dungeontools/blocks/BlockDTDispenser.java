package jalvivex.dungeontools.blocks;

import java.util.ArrayList;

import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.core.DungeonTools;
import jalvivex.dungeontools.render.IconInfo;
import jalvivex.dungeontools.tiles.TileDTDispenser;
import jalvivex.dungeontools.util.ItemUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.PositionImpl;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Block that, on each rising edge of redstone power, throws items from slots 1 to 9 out of its
 * front face. Metadata keeps the facing in the low three bits and the latch in bit 8.
 */
public class BlockDTDispenser extends BlockContainer {

	private IIcon sideIcon;
	private IIcon frontIcon;

	protected BlockDTDispenser() {
		super(Material.field_151573_f);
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
		frontIcon = field_149761_L = iconRegister.func_94245_a(BlockInfo.TEXTURE_LOCATION + ":" + IconInfo.DISPENSER_FRONT);
		sideIcon = iconRegister.func_94245_a(BlockInfo.TEXTURE_LOCATION + ":" + IconInfo.DISPENSER_SIDE);
	}

	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		// A block item in slot 0 gives every face that block's texture.
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile != null && tile instanceof TileDTDispenser) {
			ItemStack stack = ((TileDTDispenser) tile).func_70301_a(0);
			if(stack != null) {
				Block block = Block.func_149634_a(stack.func_77973_b());
				if(block != null) {
					return block.func_149691_a(side, stack.func_77960_j());
				}
			}
		}
		return func_149691_a(side, world.func_72805_g(x, y, z) & 7);
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		return side == meta ? frontIcon : sideIcon;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		if(!ConfigData.denyAccessInSurvival || player.field_71075_bZ.field_75098_d) {
			player.openGui(DungeonTools.instance, 0, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		boolean isPowered = world.func_72864_z(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		// Same rising-edge rule as the placer: bit 8 holds while powered, so one pulse throws once.
		boolean sleeping = (meta & 8) != 0;
		if(!sleeping && isPowered) {
			world.func_147452_c(x, y, z, world.func_147439_a(x, y, z), 1, 0);
			world.func_72921_c(x, y, z, meta | 8, 3);
		}
		if(!isPowered && sleeping) {
			world.func_72921_c(x, y, z, meta & 7, 3);
		}
	}

	@Override
	public boolean func_149696_a(World world, int x, int y, int z, int eventID, int eventPar) {
		if(eventID == 1 && !world.field_72995_K) {
			TileEntity tileRaw = world.func_147438_o(x, y, z);
			if(tileRaw != null && tileRaw instanceof TileDTDispenser) {
				TileDTDispenser tile = (TileDTDispenser) tileRaw;
				int slot;
				if(tile.random) {
					slot = tile.getRandomStackFromInventory();
				} else {
					slot = tile.getSelectedStack();
					tile.selectNextSlot();
				}
				// -1 means an empty selected slot, or no filled slot at all.
				if(slot >= 0) {
					ItemStack stack = tile.func_70301_a(slot);
					ItemStack thrown = stack.func_77946_l();
					thrown.field_77994_a = tile.stack ? stack.field_77994_a : 1;
					if(tile.consume) {
						tile.func_70298_a(slot, thrown.field_77994_a);
					}
					// Thrown from just past the front face, as the vanilla dispenser does.
					int facing = world.func_72805_g(x, y, z) & 7;
					double posX = 0.5D + x + 0.7D * Facing.field_71586_b[facing];
					double posY = 0.5D + y + 0.7D * Facing.field_71587_c[facing];
					double posZ = 0.5D + z + 0.7D * Facing.field_71585_d[facing];
					BehaviorDefaultDispenseItem.func_82486_a(world, thrown, 6, EnumFacing.values()[facing], new PositionImpl(posX, posY, posZ));
					if(!tile.mute) {
						world.func_72926_e(1000, x, y, z, 0);
					}
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		int facing = BlockPistonBase.func_150071_a(world, x, y, z, player);
		world.func_72921_c(x, y, z, facing, 2);
		if(stack.func_77942_o()) {
			TileDTDispenser tile = (TileDTDispenser) world.func_147438_o(x, y, z);
			// The saved tag carries the position it was written at, so the coordinates are reset.
			tile.func_145839_a(stack.func_77978_p());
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
		return ItemUtil.withContents(world, x, y, z, super.getDrops(world, x, y, z, meta, fortune));
	}

	@Override
	public void func_149681_a(World world, int x, int y, int z, int ID, EntityPlayer player) {
		if(world.field_72995_K) {
			return;
		}
		TileDTDispenser tile = (TileDTDispenser) world.func_147438_o(x, y, z);
		ItemStack dispenser = new ItemStack(ModBlocks.dispenser);
		// Sneaking keeps the tile, inventory included, in a "Loaded Dispenser" item. Otherwise the
		// contents drop loose and the dispenser drops empty.
		if(player.func_70093_af()) {
			NBTTagCompound nbt = new NBTTagCompound();
			tile.func_145841_b(nbt);
			dispenser.field_77990_d = nbt;

			nbt.func_74782_a("display", new NBTTagCompound());
			nbt.func_74775_l("display").func_74778_a("Name", "Loaded Dispenser");
		} else {
			ItemStack[] inv = tile.getInv();
			for(int i = 0; i < inv.length; i++) {
				if(inv[i] != null) {
					ItemUtil.spawnItemStack(world, x, y, z, inv[i]);
				}
			}
		}
		ItemUtil.spawnItemStack(world, x, y, z, dispenser);
	}

	@Override
	public TileEntity func_149915_a(World world, int dimID) {
		return new TileDTDispenser();
	}

	@Override
	public String func_149739_a() {
		return BlockInfo.dispenser.UNLOCALIZED_NAME;
	}

}
