/*
 * Places blocks from its TilePlacer inventory in a line along its facing, once for each rising
 * edge of isPowered. Metadata holds the facing in the low three bits and a triggered flag in bit
 * 8. func_149695_a sets that flag and queues event 1, and func_149696_a handles the event on the
 * server. It walks the offsets, checks each position with canPlace, and either sets the block
 * directly or places a fade block initialised with it. A sneaking break saves the tile into the
 * dropped item's tag, which func_149689_a reads back on placement.
 */
package jalvivex.dungeontools.blocks;

import java.util.ArrayList;

import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.core.DungeonTools;
import jalvivex.dungeontools.tiles.TileFade;
import jalvivex.dungeontools.tiles.TilePlacer;
import jalvivex.dungeontools.util.CompareUtil;
import jalvivex.dungeontools.util.ItemUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockPlacer extends BlockContainer {

	/**
	 * Both icons are set in func_149651_a; func_149691_a returns frontIcon on the side that
	 * matches the facing and sideIcon on every other side.
	 */
	private IIcon sideIcon;
	private IIcon frontIcon;

	protected BlockPlacer() {
		super(Material.field_151573_f);
		// ConfigData.indestructibleBlocks chooses -1F instead of 3F for func_149711_c, and
		// ConfigData.useNewTab chooses the tab below.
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
		// frontIcon is also stored in field_149761_L, the same field BlockSpawner fills with its
		// single icon.
		frontIcon = field_149761_L = iconRegister.func_94245_a("dungeontools:placer/front");
		sideIcon = iconRegister.func_94245_a("dungeontools:placer/side");
	}

	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// A block item in slot 0 makes the placer show that block's icon for this side, with the
		// stack's damage value as metadata; an empty slot or a non-block item falls back to the
		// placer's own icons.
		if(tile != null && tile instanceof TilePlacer) {
			ItemStack stack = ((TilePlacer) tile).func_70301_a(0);
			if(stack != null) {
				Block block = Block.func_149634_a(stack.func_77973_b());
				if(block != null) {
					return block.func_149691_a(side, stack.func_77960_j());
				}
			}
		}
		// Masking off bit 8 keeps a triggered placer's face in place: meta 11 gives facing 3, so
		// side 3 shows frontIcon.
		return func_149691_a(side, world.func_72805_g(x, y, z) & 7);
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		return side == meta ? frontIcon : sideIcon;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// The GUI opens unless denyAccessInSurvival is set and player.field_71075_bZ.field_75098_d
		// is false; true is returned in every case.
		if(!ConfigData.denyAccessInSurvival || player.field_71075_bZ.field_75098_d) {
			player.openGui(DungeonTools.instance, 0, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		boolean isPowered = world.func_72864_z(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		// Bit 8 records that the current powered state has already fired, so one rising edge
		// queues a single event however many neighbour updates arrive while powered.
		boolean sleeping = (meta & 8) != 0;
		if(!sleeping && isPowered) {
			// Queues event id 1, the only id func_149696_a acts on, then stores the flag while
			// keeping the facing bits.
			world.func_147452_c(x, y, z, world.func_147439_a(x, y, z), 1, 0);
			world.func_72921_c(x, y, z, meta | 8, 3);
		}
		// Clearing the flag when power drops re-arms the block for the next rising edge.
		if(!isPowered && sleeping) {
			world.func_72921_c(x, y, z, meta & 7, 3);
		}
	}

	@Override
	public boolean func_149696_a(World world, int x, int y, int z, int eventID, int eventPar) {
		// Only id 1 on the server does anything; it returns true even when there is no tile or
		// nothing is placed, and any other id returns false.
		if(eventID == 1 && !world.field_72995_K) {
			TileEntity tileRaw = world.func_147438_o(x, y, z);
			if(tileRaw != null && tileRaw instanceof TilePlacer) {
				TilePlacer tile = (TilePlacer) tileRaw;
				int facing = world.func_72805_g(x, y, z) & 7;
				int offset = tile.minOff;
				// offset is incremented before it is used, so positions minOff+1 through maxOff+1
				// are visited: minOff 0 and maxOff 2 give offsets 1, 2 and 3 along the facing.
				while(offset <= tile.maxOff) {
					offset++;
					// Each Facing table gives the step along one axis for this facing, scaled by
					// offset.
					int xPos = x + Facing.field_71586_b[facing] * offset;
					int yPos = y + Facing.field_71587_c[facing] * offset;
					int zPos = z + Facing.field_71585_d[facing] * offset;
					if(canPlace(world, xPos, yPos, zPos, tile)) {
						// A slot is chosen only for a position canPlace accepts; in sequential
						// mode the selection advances even when the chosen slot is empty or holds
						// a non-block item, which then places nothing.
						int slot;
						if(tile.random) {
							slot = tile.getRandomStackFromInventory();
						} else {
							slot = tile.getSelectedStack();
							tile.selectNextSlot();
						}
						ItemStack stack = tile.func_70301_a(slot);
						if(stack != null) {
							Block block = Block.func_149634_a(stack.func_77973_b());
							if(block != null) {
								if(tile.fade) {
									/** FADING **/
									world.func_147449_b(xPos, yPos, zPos, ModBlocks.fade);
									// The tile at the new fade block is read back as a TileFade
									// and given the chosen block's id, the stack's damage value,
									// 0F and ConfigData.fadeSpeed.
									TileFade tileFade = (TileFade) world.func_147438_o(xPos, yPos, zPos);
									tileFade.init(Block.func_149682_b(block), stack.func_77960_j(), 0F,
											ConfigData.fadeSpeed);
								} else {
									/** NO FADING **/
									world.func_147465_d(xPos, yPos, zPos, block, stack.func_77960_j(), 3);
								}
								// With consume set, each placement uses one item, and a stack that
								// reaches zero is cleared from its slot so later selections find
								// it empty.
								if(tile.consume) {
									stack.field_77994_a--;
									if(stack.field_77994_a <= 0) {
										tile.func_70299_a(slot, null);
									}
								}
							}
						}
					}
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * A fade block is never replaced, even with override set; otherwise override accepts any
	 * block, and without it the position must be null, air, or a block whose func_149656_h returns
	 * 1.
	 */
	private boolean canPlace(World world, int x, int y, int z, TilePlacer tile) {
		Block block = world.func_147439_a(x, y, z);
		if(CompareUtil.compareIDs(ModBlocks.fade, block)) {
			return false;
		}
		if(tile.override) {
			return true;
		}
		if(block == null) {
			return true;
		}
		if(block.func_149656_h() != 1 && !block.isAir(world, x, y, z)) {
			return false;
		}
		return true;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		// The facing comes from BlockPistonBase.func_150071_a for the placing entity and is
		// written as the whole metadata, so bit 8 starts clear.
		int facing = BlockPistonBase.func_150071_a(world, x, y, z, player);
		world.func_72921_c(x, y, z, facing, 0x2);
		// A tagged stack, such as one made by a sneaking break in func_149681_a, restores the
		// saved tile state. The coordinates are set after the read so the tile's fields point at
		// this position whatever the tag held.
		if(stack.func_77942_o()) {
			TilePlacer tile = (TilePlacer) world.func_147438_o(x, y, z);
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
		// Adds the tile's contents to the normal drops through ItemUtil.withContents, for the
		// removals that reach func_149642_a.
		return ItemUtil.withContents(world, x, y, z, super.getDrops(world, x, y, z, meta, fortune));
	}

	/**
	 * On the server, a sneaking player gets one placer item whose tag holds the tile's saved state
	 * and the display Name Loaded Placer. Any other player gets a bare placer, with each non-null
	 * inventory stack spilled at the block.
	 */
	@Override
	public void func_149681_a(World world, int x, int y, int z, int ID, EntityPlayer player) {
		if(world.field_72995_K) {
			return;
		}
		TilePlacer tile = (TilePlacer) world.func_147438_o(x, y, z);
		ItemStack placer = new ItemStack(ModBlocks.placer);
		if(player.func_70093_af()) {
			NBTTagCompound nbt = new NBTTagCompound();
			tile.func_145841_b(nbt);
			// The tag is attached before the display entry is added, but both refer to the same
			// compound, so the name still lands on the item.
			placer.field_77990_d = nbt;

			nbt.func_74782_a("display", new NBTTagCompound());
			nbt.func_74775_l("display").func_74778_a("Name", "Loaded Placer");
		} else {
			ItemStack[] inv = tile.getInv();
			for(int i = 0; i < inv.length; i++) {
				if(inv[i] != null) {
					ItemUtil.spawnItemStack(world, x, y, z, inv[i]);
				}
			}
		}
		ItemUtil.spawnItemStack(world, x, y, z, placer);
	}

	@Override
	public TileEntity func_149915_a(World world, int dimID) {
		return new TilePlacer();
	}

	@Override
	public String func_149739_a() {
		return BlockInfo.placer.UNLOCALIZED_NAME;
	}

}
