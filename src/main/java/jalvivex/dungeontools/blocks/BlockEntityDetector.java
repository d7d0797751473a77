/*
 * Implements a directional redstone detector whose state lives in a TileEntityDetector.
 * func_149726_b and func_149660_a schedule a tick, and each tick schedules the next one. It then
 * reads slot 1 of the tile as a filter and finds the detection box at the first air block ahead of
 * the front. The result is 15 when a matching entity is inside, else 0. That result is kept in the
 * tile's output field, which func_149748_c and func_149709_b report on every face except the
 * front. A sneaking break keeps the tile's state in the dropped item, and placing that item loads
 * it back.
 */
package jalvivex.dungeontools.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.core.DungeonTools;
import jalvivex.dungeontools.items.ModItems;
import jalvivex.dungeontools.tiles.TileEntityDetector;
import jalvivex.dungeontools.util.CompareUtil;
import jalvivex.dungeontools.util.ItemUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockEntityDetector extends BlockContainer{
	
	/**
	 * frontIcon marks the face whose side index equals the facing in the low three metadata bits.
	 * sideIcon covers the other faces and is also assigned to the block's default icon field.
	 */
	protected IIcon frontIcon;
	protected IIcon sideIcon;
		
	/**
	 * The config flags are read only here, so ConfigData must be loaded before the block is built,
	 * and later changes do not reach an existing block.
	 */
	protected BlockEntityDetector() {
		super(Material.field_151573_f);
		if(ConfigData.indestructibleBlocks){
			func_149711_c(-1F);		
		}else{
			func_149711_c(3F);		
		}
		func_149752_b(10.0F);		
		func_149672_a(field_149777_j);
		func_149675_a(false);
		if(ConfigData.useNewTab){
			func_149647_a(DungeonTools.modTab);
		}else{
			func_149647_a(CreativeTabs.field_78028_d);
		}
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		sideIcon = field_149761_L = iconRegister.func_94245_a(BlockInfo.TEXTURE_LOCATION + ":entityDetector/side");
		frontIcon = iconRegister.func_94245_a(BlockInfo.TEXTURE_LOCATION + ":entityDetector/front");
	}
    
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		// When slot 0 of the tile holds an item that maps to a block, every face uses that block's
		// icon for the same side and damage value, so the front is hidden as well.
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile != null && tile instanceof TileEntityDetector){
			ItemStack stack = ((TileEntityDetector)tile).func_70301_a(0);
			if(stack != null){
				Block block = Block.func_149634_a(stack.func_77973_b());
				if(block != null){
					return block.func_149691_a(side, stack.func_77960_j());
				}
			}
		}
		// Masking with 7 keeps only the facing bits; for metadata 3 the face with side index 3
		// shows frontIcon.
		int facing = world.func_72805_g(x, y, z) & 7;
		if(facing == side){
			return frontIcon;
		}
		return sideIcon;
	}
	
	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		world.func_147464_a(x, y, z, this, getTickRate());
	}
	
	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) 
	{
		// The metadata returned here is 0; func_149689_a writes the real facing afterwards.
		world.func_147464_a(x, y, z, this, getTickRate());
		return 0;
	}
	
	/**
	 * The delay, in ticks, passed to every scheduling call, so detection runs once every two
	 * ticks.
	 */
	private int getTickRate(){
		return 2;
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {	
		// Rescheduling comes before the tile lookup, so the cycle keeps going even when that
		// lookup yields null.
		world.func_147464_a(x, y, z, this, getTickRate());
		TileEntityDetector tile = (TileEntityDetector)world.func_147438_o(x, y, z);
		if(tile != null){
			int power = calculateOutput(world, x, y, z);
			// Neighbours are notified only when the level changes, for example from 0 to 15 as an
			// entity enters, not on every tick.
			if(power != tile.output){
				tile.output = power;
				updateOutputBlocks(world, x, y, z);
			}
		}
	}
	
	// Walks up to 10 blocks along the facing; at the first air block the entities in the detection box there decide the output.
	private int calculateOutput(World world, int x, int y, int z){
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile != null && tile instanceof TileEntityDetector){
			TileEntityDetector tileD = (TileEntityDetector)tile;
			// Slot 1 holds the filter. An entitySaver sets entityKey, and any tagged item with a
			// displayName key sets displayName. A tagged name tag then overrides both with the key
			// nameTag and its shown name. A missing or untagged item leaves both strings empty,
			// which matches any EntityLivingBase.
			ItemStack stack = tileD.func_70301_a(1);
			String entityKey = "";
			String displayName = "";
			if(stack != null && stack.func_77942_o() && CompareUtil.compareIDs(stack.func_77973_b(), ModItems.entitySaver)){
				entityKey = stack.field_77990_d.func_74779_i("entityKey");
			}
			if(stack != null && stack.func_77942_o() && stack.field_77990_d.func_74764_b("displayName")){
				displayName = stack.field_77990_d.func_74779_i("displayName");
			}
			if(stack != null && stack.func_77942_o() && CompareUtil.compareIDs(stack.func_77973_b(), Items.field_151057_cb)){
				entityKey = "nameTag";
				displayName = stack.func_82833_r();
			}
			// Only the first air block within 9 blocks ahead is examined. With none found, the output
			// is 0.
			AxisAlignedBB box = getDetectionBox(world, x, y, z, tileD);
			if(box == null){
				return 0;
			}
			// With null as the excluded entity, every entity intersecting the box is returned,
			// players included.
			List<Entity> entities = world.func_72839_b(null, box);
			// The first matching entity ends the scan with 15. Each typed key skips non-matching
			// candidates of its own type with continue, while entities of other types fall through
			// to the EntityList comparison below.
			for(Entity entity : entities){
				if(entityKey.equals("nameTag") && entity instanceof EntityLiving){
					if(((EntityLiving)entity).func_94056_bM() && ((EntityLiving)entity).func_94057_bL().equals(displayName)){
						return 15;
					}
					continue;
				}
				// A playerName filter compares the entityName string in the filter's tag with the
				// player's display name.
				if(entityKey.equals("playerName") && entity instanceof EntityPlayer){
					if(stack.field_77990_d.func_74779_i("entityName").equals(((EntityPlayer)entity).getDisplayName())){
						return 15;
					}
					continue;
				}
				// Creative Player and Survival Player split players on the capabilities flag
				// field_75098_d: a set flag matches Creative Player, a clear flag matches Survival
				// Player.
				if(entityKey.equals("Creative Player") && entity instanceof EntityPlayer){
					if(((EntityPlayer)entity).field_71075_bZ.field_75098_d){
						return 15;
					}
					continue;
				}
				if(entityKey.equals("Survival Player") && entity instanceof EntityPlayer){
					if(!((EntityPlayer)entity).field_71075_bZ.field_75098_d){
						return 15;
					}
					continue;
				}
				if(entityKey.equals("") && entity instanceof EntityLivingBase){
					return 15;
				}
				// This is a generic match on the entity's EntityList string, and a non-empty
				// displayName narrows it. With key Pig and displayName Bob, only a pig whose
				// custom name is Bob passes.
				String entityString = EntityList.func_75621_b(entity);
				if(entityString != null && entityString.equals(entityKey)){
					if(displayName.equals("")){
						return 15;
					}
					if(entity instanceof EntityLiving && ((EntityLiving)entity).func_94056_bM() && ((EntityLiving)entity).func_94057_bL().equals(displayName)){
						return 15;
					}
				}
			}
			return 0;
		}
		return 0;
	}
	
	/**
	 * Walks up to 10 blocks along the facing and gives the detection box at the first air block, or
	 * null when there is none. Step 0 is the detector's own position, which is not air.
	 */
	protected AxisAlignedBB getDetectionBox(World world, int x, int y, int z, TileEntityDetector tileD){
		int facing = (world.func_72805_g(x, y, z) & 7);
		for(int i = 0; i < 10; i++){
			int xPos = x + Facing.field_71586_b[facing] * i;
			int yPos = y + Facing.field_71587_c[facing] * i;
			int zPos = z + Facing.field_71585_d[facing] * i;
			if(world.func_147437_c(xPos, yPos, zPos)){
				// The box spans 2*size+1 blocks per axis, from -size to size+1, and the shift by
				// step times size puts its near edge on the air block. With sizes 2, step (+1,0,0)
				// and air at (x+1,y,z), the box covers x+1..x+6, y-2..y+3 and z-2..z+3.
				AxisAlignedBB box = AxisAlignedBB.func_72330_a(-tileD.xSize, -tileD.ySize, -tileD.zSize, tileD.xSize + 1, tileD.ySize + 1, tileD.zSize + 1);
				box = box.func_72325_c(Facing.field_71586_b[facing] * tileD.xSize, Facing.field_71587_c[facing] * tileD.ySize, Facing.field_71585_d[facing] * tileD.zSize);
				return box.func_72325_c(xPos, yPos, zPos);
			}
		}
		return null;
	}
	
	protected void updateOutputBlocks(World world, int x, int y, int z){
		// Every neighbour except the one in front is notified, five in all, which matches
		// func_149748_c giving the front 0.
		int facing = world.func_72805_g(x, y, z) & 7;
		for(int i = 0; i < 6; i++){
			if(i == facing){
				continue;
			}
			world.func_147460_e(x + Facing.field_71586_b[i], y + Facing.field_71587_c[i], z + Facing.field_71585_d[i], this);
		}
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		// The facing follows the rule BlockPistonBase uses for pistons and is written as the whole
		// metadata with flag 2.
		int facing = BlockPistonBase.func_150071_a(world, x, y, z, player);
		world.func_72921_c(x, y, z, facing, 2);
		if(stack.func_77942_o()){
			TileEntityDetector tile = (TileEntityDetector) world.func_147438_o(x, y, z);
			tile.func_145839_a(stack.func_77978_p());
			// The tag saved at a sneaking break carries the old position, so the coordinates are
			// set again after loading it.
			tile.field_145851_c = x;
			tile.field_145848_d = y;
			tile.field_145849_e = z;
		}
	}
	
	@Override
	public boolean func_149727_a(World world, int x,int y,int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// GUI 0 opens unless the config denies survival access and the player's field_75098_d flag
		// is clear. True is returned either way.
		if(!ConfigData.denyAccessInSurvival || player.field_71075_bZ.field_75098_d){
			player.openGui(DungeonTools.instance, 0, world, x, y, z);
		}
		return true;
	}
	
	@Override
    public int func_149748_c(IBlockAccess world, int x, int y, int z, int side)
    {
		TileEntityDetector tile = (TileEntityDetector)world.func_147438_o(x, y, z);
		int facing = world.func_72805_g(x, y, z) & 7;
        // side ^ 1 turns the queried side into its opposite (0/1, 2/3, 4/5). A query whose
        // opposite equals the facing gets 0, and every other face gets the stored output.
        return tile != null && facing != (side ^ 1) ? tile.output : 0;
    }
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor){
		// Neighbour changes leave the output alone; only the scheduled tick recomputes it.
		world.func_147471_g(x, y, z);
	}
	
	/**
	 * Returns the display Name string only for the item Items.field_151121_aF, and only when
	 * display and Name have the expected tag types; every other case gives the empty string.
	 */
	protected String getNameFromStack(ItemStack stack){
		if(CompareUtil.compareIDs(stack.func_77973_b(), Items.field_151121_aF)){
			NBTTagCompound nbt = stack.func_77978_p();
			if(nbt != null && nbt.func_74764_b("display")){
				NBTBase value = nbt.func_74781_a("display");
				if(value instanceof NBTTagCompound){
					NBTTagCompound compound = (NBTTagCompound)value;
					if(compound.func_74764_b("Name")){
						NBTBase name = compound.func_74781_a("Name");
						if(name instanceof NBTTagString){
							return ((NBTTagString)name).toString();
						}
					}
				}
			}
		}
		return "";
	}
	
	@Override
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side)
    {
		// Strong power mirrors weak power, so the same level and front exception apply.
		return func_149748_c(world, x, y, z, side);
	}
	
	@Override
    public boolean func_149744_f()
    {
        return true;
    }
	
	@Override
	public boolean func_149747_d(IBlockAccess world, int x, int y, int z, int side)
    {
        return true;
    }
	
	@Override
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side)
    {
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
	public void func_149681_a(World world, int x, int y, int z, int ID, EntityPlayer player){
		// Only the server spawns drops, so each item appears once.
		if(world.field_72995_K){
			return;
		}
		TileEntityDetector tile = (TileEntityDetector) world.func_147438_o(x, y, z);
		ItemStack detector = new ItemStack(this);
		// Sneaking keeps the whole tile state, contents included, in the dropped detector's tag,
		// together with a display Name from getLoadedName. Otherwise each filled slot drops
		// separately beside a plain detector.
		if(player.func_70093_af()){
			NBTTagCompound nbt = new NBTTagCompound();
			tile.func_145841_b(nbt);
			detector.field_77990_d = nbt;
			// The display compound is added after the tile writes its state, so both share one
			// tag; func_149689_a later loads that whole tag into the new tile.
			nbt.func_74782_a("display", new NBTTagCompound());
			nbt.func_74775_l("display").func_74778_a("Name", getLoadedName());
		}else{
			ItemStack inv[] = tile.getInv();
			for(int i = 0; i < inv.length; i++){
				if(inv[i] != null){
					ItemUtil.spawnItemStack(world, x, y, z, inv[i]);
				}
			}
		}
		ItemUtil.spawnItemStack(world, x, y, z, detector);
	}
	
	/**
	 * This method is protected, so a subclass can give its sneak-broken block a different name.
	 */
	protected String getLoadedName(){
		return "Loaded Detector";
	}
	
	@Override
	public TileEntity func_149915_a(World world, int dimID){
		return new TileEntityDetector();
	}
	
    @Override
    public String func_149739_a(){
        return BlockInfo.entityDetector.UNLOCALIZED_NAME;
    }
    
}
