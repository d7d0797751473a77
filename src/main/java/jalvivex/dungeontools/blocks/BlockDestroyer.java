/*
 * Defines a redstone-triggered block that breaks the blocks in a line in front of it. Metadata
 * holds the facing in its low three bits and a power latch in bit 8. On a rising power edge, the
 * neighbour-change handler sets the latch and queues block event 1. The event handler then walks
 * the offsets stored in the TileDestroyer on the server. For each target, the tile's flags decide
 * whether drops are checked with canDestroy and sent through dispense to whatever sits behind, and
 * whether the block becomes a fading block or is removed. Sneak-breaking stores the tile's NBT on
 * the dropped item, and placement reads it back.
 */
package jalvivex.dungeontools.blocks;

import java.util.ArrayList;

import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.core.DungeonTools;
import jalvivex.dungeontools.tiles.TileDestroyer;
import jalvivex.dungeontools.tiles.TileFade;
import jalvivex.dungeontools.util.CompareUtil;
import jalvivex.dungeontools.util.ItemUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.PositionImpl;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDestroyer extends BlockContainer{

	private final IBehaviorDispenseItem dropperDefaultBehaviour = new BehaviorDefaultDispenseItem();
	private IIcon sideIcon;
	private IIcon frontIcon;
	
	protected BlockDestroyer(){
		
		super(Material.field_151573_f);
		
		// A negative hardness makes the block unbreakable by players; otherwise it takes 3.
		if(ConfigData.indestructibleBlocks)
			func_149711_c(-1.0F);
		else
			func_149711_c(3.0F);
		
		func_149752_b(10.0F);
		func_149672_a(field_149777_j);
		
		if(ConfigData.useNewTab)
			func_149647_a(DungeonTools.modTab);
		else
			func_149647_a(CreativeTabs.field_78028_d);
		
	}
	
	@Override
    public void func_149651_a(IIconRegister iconRegister) {
        // The front icon is also the block's default icon.
        this.frontIcon = this.field_149761_L = iconRegister.func_94245_a("dungeontools:destroyer/front");
        this.sideIcon = iconRegister.func_94245_a("dungeontools:destroyer/side");
    }
	
	/**
	 * If slot 0 of the tile holds a block item, that block's icon for this side and damage value
	 * is shown instead, so the destroyer can take on another block's look.
	 */
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile != null && tile instanceof TileDestroyer){
			ItemStack stack = ((TileDestroyer)tile).func_70301_a(0);
			if(stack != null){
				Block block = Block.func_149634_a(stack.func_77973_b());
				if(block != null)
					return block.func_149691_a(side, stack.func_77960_j());
			}
		}
		
		// Masking with 7 drops the latch bit, so a powered destroyer still matches its facing,
		// e.g. meta 10 becomes 2.
		return this.func_149691_a(side, world.func_72805_g(x, y, z) & 7);
	}
	
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// The front icon appears only on the side whose index equals the facing, e.g. meta 2 shows
		// the front on side 2 and side icons on the other five.
		return side == meta ? this.frontIcon: this.sideIcon;
	}
    
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The GUI opens unless the config denies survival access and the player is not in creative
		// mode.
		if(!ConfigData.denyAccessInSurvival || player.field_71075_bZ.field_75098_d)
			player.openGui(DungeonTools.instance, 0, world, x, y, z);
		// Returns true even when the GUI is refused, so the click is consumed either way.
		return true;
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		boolean isPowered = world.func_72864_z(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		// Bit 8 latches the powered state, so one continuous signal fires only once.
		boolean sleeping = (meta & 8) != 0;
		
	    // Rising edge, e.g. meta 3 with power: event 1 is queued and meta becomes 11. Further
	    // neighbour changes while powered do nothing.
	    if (!sleeping && isPowered) {
	    	world.func_147452_c(x, y, z, world.func_147439_a(x, y, z), 1, 0);
	    	world.func_72921_c(x, y, z, meta | 8, 3);
	    }

	    // Falling edge clears the latch, e.g. 11 back to 3, so the next signal can fire again.
	    if (!isPowered && sleeping) {
	    	world.func_72921_c(x, y, z, meta & 7, 3);
	    }
	}
	
	@Override
	public boolean func_149696_a(World world, int x, int y, int z, int eventID, int eventPar) {
		// Only event 1 on the server does any work, and it returns true. Any other event, or the
		// client, returns false.
		if(eventID == 1 && !world.field_72995_K){
			TileEntity tileRaw = world.func_147438_o(x, y, z);
			if(tileRaw != null && tileRaw instanceof TileDestroyer){
				
				TileDestroyer tile = (TileDestroyer)tileRaw;
				// The run direction is the facing with the latch bit removed.
				int facing = world.func_72805_g(x, y, z) & 7;
				
				int offset = tile.minOff;
				while(offset <= tile.maxOff){
					// The increment comes before use, so with minOff 0 and maxOff 2 the positions
					// visited are offsets 1, 2 and 3 from the destroyer.
					offset++;
					int xPos = x + Facing.field_71586_b[facing] * offset;
					int yPos = y + Facing.field_71587_c[facing] * offset;
					int zPos = z + Facing.field_71585_d[facing] * offset;
					
					Block block = world.func_147439_a(xPos, yPos, zPos);
					// Fading blocks and air are passed over, so a block already fading is not
					// handled twice.
					if (!CompareUtil.compareIDs(block, ModBlocks.fade) && !block.isAir(world, xPos, yPos, zPos)){
					
						if(tile.drop && block != null){
							
							int meta = world.func_72805_g(xPos, yPos, zPos);
							ArrayList<ItemStack> drops = block.getDrops(world, xPos, yPos, zPos, meta, 0);
							
							if(drops != null){
								
								// If the drops won't fit behind the destroyer, this block is
								// skipped entirely: nothing is dropped and nothing is removed.
								if(!this.canDestroy(world, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, drops))
									continue;
								
								// Drops are fetched again instead of reusing the list that
								// canDestroy test-inserted.
								drops = block.getDrops(world, xPos, yPos, zPos, meta, 0);
								for(ItemStack stack: drops)
									this.dispense(world, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, facing ^ 1, stack);
								
							}
						}
						
						// Fade mode swaps in the fade block and gives its tile the old block's ID
						// and meta, a start of 1.0 and the negated fade speed.
						if(tile.fade){
							int storedBlockID = Block.func_149682_b(world.func_147439_a(xPos, yPos, zPos));
							int meta = world.func_72805_g(xPos, yPos, zPos);
							world.func_147449_b(xPos, yPos, zPos, ModBlocks.fade);
							
							// Relies on the fade block creating a TileFade at this spot as soon as
							// it is placed.
							TileFade tileFade = (TileFade)world.func_147438_o(xPos, yPos, zPos);
							tileFade.init(storedBlockID, meta, 1.0F, -ConfigData.fadeSpeed); 
							
						}else{
							boolean clientFlag = false;
							// With clean set, the world's field_72995_K flag is raised around the
							// removal and neighbour update. clientFlag makes sure the flag is
							// lowered only if it was raised here.
							if(!world.field_72995_K && tile.clean){
								clientFlag = true;
								world.field_72995_K = true;
							}
							
							world.func_147468_f(xPos, yPos, zPos);
							world.func_147459_d(xPos, yPos, zPos, block);
							
							if(clientFlag)
								world.field_72995_K = false;
						}
					}
					
				}
			}
			return true;
		}
		return false;
	}
	
    /**
     * Sends one stack out of face dir of the block at x, y, z. If an inventory sits there, a copy
     * is inserted into the face given by Facing.field_71588_a; otherwise the stack is thrown as an
     * item.
     */
    protected void dispense(World world, int x, int y, int z, int dir, ItemStack stack) {
    	TileEntity tile = world.func_147438_o(x + Facing.field_71586_b[dir], y + Facing.field_71587_c[dir], z + Facing.field_71585_d[dir]);
        
    	if(tile != null && tile instanceof IInventory) {
    		
    		TileEntityHopper.func_145889_a((IInventory)tile, stack.func_77946_l(), Facing.field_71588_a[dir]);
    		
    	}else{
	        // The spawn point is 0.7 blocks from the centre toward dir, e.g. with an x offset of
	        // 1, posX is x + 1.2.
	        double posX = 0.5D + x + 0.7D * Facing.field_71586_b[dir];
	        double posY = 0.5D + y + 0.7D * Facing.field_71587_c[dir];
	        double posZ = 0.5D + z + 0.7D * Facing.field_71585_d[dir];
	        BehaviorDefaultDispenseItem.func_82486_a(world, stack, 6, EnumFacing.values()[dir], new PositionImpl(posX, posY, posZ));
        }
    }
	
	/**
	 * Checks that every drop fits behind the destroyer at x, y, z. The inventory's NBT is saved
	 * first and read back after the trial inserts, so the check leaves its contents as they were,
	 * whether the drops fit or not.
	 */
	protected boolean canDestroy(World world, int x, int y, int z, ArrayList<ItemStack> drops){
		// Looks behind the destroyer: its facing flipped with ^ 1.
		int dir = (world.func_72805_g(x, y, z) & 7) ^ 1;
		x += Facing.field_71586_b[dir];
		y += Facing.field_71587_c[dir];
		z += Facing.field_71585_d[dir];
		
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile != null && tile instanceof IInventory){
			// Test-insert the drops, then restore the inventory from the saved state
			NBTTagCompound nbt = new NBTTagCompound();
			tile.func_145841_b(nbt);
			IInventory inv = (IInventory)tile;
			
			for(ItemStack stack: drops){
				// Inserts into the face given by dir ^ 1, which is the face that touches the
				// destroyer. At the first leftover, the state is restored and the check fails.
				ItemStack leftover = TileEntityHopper.func_145889_a(inv, stack, dir ^ 1);
				if(leftover != null){
					tile.func_145839_a(nbt);
					return false;
				}
			}
			
			tile.func_145839_a(nbt);
		}else if(!world.func_147437_c(x, y, z)){
			return false;
		}
		
		return true;
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		// The facing comes from where the player stands and can point up or down. It is stored as
		// metadata without the latch bit.
		int facing = BlockPistonBase.func_150071_a(world, x, y, z, player);
		world.func_72921_c(x, y, z, facing, 2);
		
		if(stack.func_77942_o()){
			
			TileDestroyer tile = (TileDestroyer)world.func_147438_o(x, y, z);
			// The saved NBT also holds the old position, so the coordinates are set again after
			// reading it.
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
		// The normal drops are passed through ItemUtil.withContents together with this position.
		return ItemUtil.withContents(world, x, y, z, super.getDrops(world, x, y, z, meta, fortune));
	}
	
	
	@Override
    public void func_149681_a(World world, int x, int y, int z, int ID, EntityPlayer player) {
    	// Spawning is left to the server.
    	if(world.field_72995_K){
			return;
		}
		
		TileDestroyer tile = (TileDestroyer) world.func_147438_o(x, y, z);
		ItemStack destroyer = new ItemStack(ModBlocks.destroyer);
		
		// When sneaking, the whole tile state goes into the item's tag; otherwise each filled slot
		// is spilled and a plain block item drops.
		if(player.func_70093_af()){
			NBTTagCompound nbt = new NBTTagCompound();
			tile.func_145841_b(nbt);
			destroyer.field_77990_d = nbt;
			
			// The display name is added to the same compound the tile wrote, so it is also read
			// back when the item is placed.
			nbt.func_74782_a("display", new NBTTagCompound());
			nbt.func_74775_l("display").func_74778_a("Name", "Loaded Destroyer");
			
		}else{
			ItemStack[] inv = tile.getInv();
			for(int i = 0; i < inv.length; i++){
				if(inv[i] != null)
					ItemUtil.spawnItemStack(world, x, y, z, inv[i]);
			}
		}
		
		// One block item spawns in both branches.
		ItemUtil.spawnItemStack(world, x, y, z, destroyer);
    }
	
	@Override
	public TileEntity func_149915_a(World world, int dimID) {
		return new TileDestroyer();
	}
	
	@Override
	public String func_149739_a(){
		return BlockInfo.destroyer.UNLOCALIZED_NAME;
	}

}
