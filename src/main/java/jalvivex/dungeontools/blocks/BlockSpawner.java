/*
 * Spawns copies of an entity stored on an entitySaver item in slot 1 of its TileSpawner, once for
 * each rising edge of isPowered. Bit 8 of the metadata is the triggered flag: func_149695_a sets
 * it when it queues event 1. func_149696_a then builds each entity from the item's tag, and
 * findSpawnPointAround moves it to the first open height above the block. Breaking and placing
 * carry the tile's state through the item tag the same way BlockPlacer does.
 */
package jalvivex.dungeontools.blocks;

import java.util.ArrayList;
import java.util.Random;

import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.core.DungeonTools;
import jalvivex.dungeontools.items.ModItems;
import jalvivex.dungeontools.tiles.TileSpawner;
import jalvivex.dungeontools.util.CompareUtil;
import jalvivex.dungeontools.util.ItemUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSpawner extends BlockContainer {

	/**
	 * One generator serves both the spawn count and the random offsets in findSpawnPointAround.
	 */
	private Random random;

	protected BlockSpawner() {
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
		random = new Random();
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("dungeontools:spawner/side");
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// A block item in slot 0 gives the spawner that block's icon for this side, with the
		// stack's damage value; otherwise metadata 0 is passed to func_149691_a.
		if(tile != null && tile instanceof TileSpawner) {
			ItemStack stack = ((TileSpawner) tile).func_70301_a(0);
			if(stack != null) {
				Block block = Block.func_149634_a(stack.func_77973_b());
				if(block != null) {
					return block.func_149691_a(side, stack.func_77960_j());
				}
			}
		}
		return func_149691_a(side, 0);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// Access follows the same rule as BlockPlacer: it is blocked only when
		// denyAccessInSurvival is set and player.field_71075_bZ.field_75098_d is false.
		if(!ConfigData.denyAccessInSurvival || player.field_71075_bZ.field_75098_d) {
			player.openGui(DungeonTools.instance, 0, world, x, y, z);
		}
		return true;
	}

	public void func_149695_a(World world, int x, int y, int z, Block block) {
		boolean isPowered = world.func_72864_z(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		// Bit 8 makes each rising edge fire once and is cleared when isPowered goes false; the low
		// three bits are kept in both writes.
		boolean sleeping = (meta & 8) != 0;
		if(!sleeping && isPowered) {
			world.func_147452_c(x, y, z, world.func_147439_a(x, y, z), 1, 0);
			world.func_72921_c(x, y, z, meta | 8, 3);
		}
		if(!isPowered && sleeping) {
			world.func_72921_c(x, y, z, meta & 7, 3);
		}
	}

	public boolean func_149696_a(World world, int x, int y, int z, int eventID, int eventPar) {
		if(eventID == 1 && !world.field_72995_K) {
			TileEntity tile = world.func_147438_o(x, y, z);
			if(tile != null && tile instanceof TileSpawner) {
				TileSpawner tileS = (TileSpawner) tile;
				// Spawning reads only slot 1, and only when it holds a tagged entitySaver item;
				// anything else ends the event with true and no spawn.
				ItemStack stack = tileS.func_70301_a(1);
				if(stack != null && stack.func_77942_o()
						&& CompareUtil.compareIDs(stack.func_77973_b(), ModItems.entitySaver)) {
					NBTTagCompound nbt = stack.field_77990_d;
					String entityKey = nbt.func_74779_i("entityKey");
					// These three keys are refused and the event returns false, so none of them is
					// ever spawned.
					if(entityKey.equals("playerName") || entityKey.equals("Creative Player")
							|| entityKey.equals("Survival Player")) {
						return false;
					}
					// With exact set, amt entities spawn; otherwise the count is uniform from 1 to
					// amt, so amt 4 gives 1 to 4. Random.nextInt throws if amt is zero or
					// negative.
					int amount = tileS.exact ? tileS.amt : random.nextInt(tileS.amt) + 1;
					for(int i = 0; i < amount; i++) {
						Entity entity = EntityList.func_75620_a(entityKey, world);
						// An entityKey that EntityList cannot create returns false and ends the
						// loop.
						if(entity == null) {
							return false;
						}
						// Every copy is loaded from the same entityData compound.
						entity.func_70020_e(nbt.func_74775_l("entityData"));

						// The range is getMode()*2+1, always odd: mode 0 gives 1 and mode 2 gives
						// 5. An entity with no open height is not added, and the loop goes on.
						if(findSpawnPointAround(world, x, y, z, entity, tileS.getMode() * 2 + 1)) {
							if(!world.field_72995_K) {
								world.func_72838_d(entity);
							}
						}
					}
				}
			}
			return true;
		}
		return false;
	}

	private boolean findSpawnPointAround(World world, int x, int y, int z, Entity entity, int range) {
		// Tries heights y to y+9 and uses the first one where func_147437_c holds at the block's
		// own column.
		for(int i = 0; i < 10; i++) {
			if(!world.func_147437_c(x, y + i, z)) {
				continue;
			}
			double xPos;
			double zPos;
			while(true) {
				// Samples within range/2 of the block centre on each axis: range 5 at x=10 gives
				// xPos from 8.0 up to, but not including, 13.0.
				xPos = x + 0.5D + random.nextDouble() * range - range * 0.5D;
				zPos = z + 0.5D + random.nextDouble() * range - range * 0.5D;
				// The loop can end because the block's own column, already accepted at this
				// height, lies inside the sampled square whenever range is at least 1.
				if(world.func_147437_c((int) Math.floor(xPos), y + i, (int) Math.floor(zPos))) {
					break;
				}
			}
			// The entity gets the whole-number height found here, with the sampled x and z.
			entity.func_70107_b(xPos, y + i, zPos);
			return true;
		}
		return false;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		// A tagged stack restores the tile state saved by a sneaking break, after which the
		// coordinates are reset to this position.
		if(stack.func_77942_o()) {
			TileSpawner tile = (TileSpawner) world.func_147438_o(x, y, z);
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

	/**
	 * Uses the same drop rule as BlockPlacer: a sneaking break keeps the tile state in the item's
	 * tag under the display name Loaded Spawner, and any other break spills the inventory beside a
	 * bare spawner item.
	 */
	@Override
	public void func_149681_a(World world, int x, int y, int z, int ID, EntityPlayer player) {
		if(world.field_72995_K) {
			return;
		}
		TileSpawner tile = (TileSpawner) world.func_147438_o(x, y, z);
		ItemStack spawner = new ItemStack(ModBlocks.spawner);
		if(player.func_70093_af()) {
			NBTTagCompound nbt = new NBTTagCompound();
			tile.func_145841_b(nbt);
			spawner.field_77990_d = nbt;

			nbt.func_74782_a("display", new NBTTagCompound());
			nbt.func_74775_l("display").func_74778_a("Name", "Loaded Spawner");
		} else {
			ItemStack[] inv = tile.getInv();
			for(int i = 0; i < inv.length; i++) {
				if(inv[i] != null) {
					ItemUtil.spawnItemStack(world, x, y, z, inv[i]);
				}
			}
		}
		ItemUtil.spawnItemStack(world, x, y, z, spawner);
	}

	@Override
	public String func_149739_a() {
		return BlockInfo.spawner.UNLOCALIZED_NAME;
	}

	@Override
	public TileEntity func_149915_a(World world, int dimID) {
		return new TileSpawner();
	}

}
