/*
 * Defines a redstone-aware block whose facing sits in the low three bits of its metadata and whose
 * power state is latched in bit 8. The block does not act itself: the neighbour-change handler
 * only flips the latch, and no block event is queued. Like the destroyer, it can show the block
 * held in its tile's first slot. It opens GUI 0 when clicked. Sneak-breaking keeps the
 * TileEarthquaker's NBT on the dropped item.
 */
package jalvivex.dungeontools.blocks;

import java.util.ArrayList;

import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.core.DungeonTools;
import jalvivex.dungeontools.tiles.TileEarthquaker;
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
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockEarthquaker extends BlockContainer{
	protected IIcon frontIcon;
	protected IIcon sideIcon;
	
	protected BlockEarthquaker() {
		super(Material.field_151573_f);
		
		// A negative hardness makes the block unbreakable by players; otherwise it takes 3.
		if(ConfigData.indestructibleBlocks)
			func_149711_c(-1.0F);
		else
			func_149711_c(3.0F);
		
		func_149752_b(10.0F);
		func_149672_a(field_149777_j);
		// Random ticks are turned off.
		func_149675_a(false);
		
		if(ConfigData.useNewTab)
			func_149647_a(DungeonTools.modTab);
		else
			func_149647_a(CreativeTabs.field_78028_d);
	}
	
	// THE ICONS
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		// Unlike the destroyer, the side icon is the default icon here.
		this.sideIcon = this.field_149761_L = iconRegister.func_94245_a("dungeontools:earthquaker/side");
		this.frontIcon = iconRegister.func_94245_a("dungeontools:earthquaker/front");
	}
	
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		// A block item in slot 0 supplies the icon for this side and its damage value, letting the
		// earthquaker look like that block.
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile != null && tile instanceof TileEarthquaker){
			ItemStack stack = ((TileEarthquaker)tile).func_70301_a(0);
			if(stack != null){
				Block block = Block.func_149634_a(stack.func_77973_b());
				if(block != null)
					return block.func_149691_a(side, stack.func_77960_j());
			}
		}
		
		// Masking with 7 ignores the latch, e.g. meta 12 still shows its front on side 4.
		int facing = world.func_72805_g(x, y, z) & 7;
		if(facing == side)
			return this.frontIcon;
		else
			return this.sideIcon;
	}
	
	// UPDATING -------------------------------------------------------------------------------------------------
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		boolean isPowered = world.func_72864_z(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		// Bit 8 records whether power was present at the last neighbour change.
		boolean sleeping = (meta & 8) != 0;

	    // Unlike the destroyer, the rising edge only sets the bit, e.g. meta 2 becomes 10, and
	    // queues no event.
	    if (!sleeping && isPowered) {
	    	world.func_72921_c(x, y, z, meta | 8, 3);
	    }
	    
	    if (!isPowered && sleeping) {
	    	world.func_72921_c(x, y, z, meta & 7, 3);
	    }
	}
	
	public int getTickRate(){
		return 10;
	}
	
	// MOD INTERACTION -----------------------------------------------------------------------------------------
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		// Placement stores the facing as metadata, which can point up or down, and starts with the
		// latch cleared.
		int facing = BlockPistonBase.func_150071_a(world, x, y, z, player);
		world.func_72921_c(x, y, z, facing, 2);
		
		if(stack.func_77942_o()){
			
			TileEarthquaker tile = (TileEarthquaker)world.func_147438_o(x, y, z);
			tile.func_145839_a(stack.func_77978_p());
			
			// The position is set again after reading, since the saved NBT carries the old
			// coordinates.
			tile.field_145851_c = x;
			tile.field_145848_d = y;
			tile.field_145849_e = z;
		}
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// When access is denied, it returns false, so the click is not consumed.
		if(!ConfigData.denyAccessInSurvival || player.field_71075_bZ.field_75098_d)
			player.openGui(DungeonTools.instance, 0, world, x, y, z);
		else
			return false;
		
		return true;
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
    	// Drops are spawned only on the server.
    	if(world.field_72995_K){
			return;
		}
		
		TileEarthquaker tile = (TileEarthquaker) world.func_147438_o(x, y, z);
		ItemStack earthquaker = new ItemStack(ModBlocks.earthquaker);
		
		// When sneaking, the tile state and the name "Loaded Earthquaker" go into the item's tag;
		// otherwise each filled slot is spilled.
		if(player.func_70093_af()){
			NBTTagCompound nbt = new NBTTagCompound();
			tile.func_145841_b(nbt);
			earthquaker.field_77990_d = nbt;
			
			nbt.func_74782_a("display", new NBTTagCompound());
			nbt.func_74775_l("display").func_74778_a("Name", "Loaded Earthquaker");
			
		}else{
			ItemStack[] inv = tile.getInv();
			for(int i = 0; i < inv.length; i++){
				if(inv[i] != null)
					ItemUtil.spawnItemStack(world, x, y, z, inv[i]);
			}
		}
		
		// The block item drops in both branches.
		ItemUtil.spawnItemStack(world, x, y, z, earthquaker);
    }

    //DATA ------------------------------------------------------------------------------------------------------
	@Override
	public TileEntity func_149915_a(World world, int dimID) {
		return new TileEarthquaker();
	}
	
	@Override
	public String func_149739_a(){
		return BlockInfo.earthquaker.UNLOCALIZED_NAME;
	}

}
