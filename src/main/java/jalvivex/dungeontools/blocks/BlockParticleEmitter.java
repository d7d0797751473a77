/*
 * Implements a directional block, backed by a TileParticleEmitter, that fires on the rising edge
 * of a redstone signal. On a neighbour change, a powered block without metadata bit 8 builds an
 * EmitPacket with its position and dimension id. On the server it hands that packet to
 * PacketHandler.sendToAllInDimension, and both sides then set bit 8; losing power clears the bit
 * again. Placement stores the facing and can load saved state from the item's tag, and a sneaking
 * break saves that state into the dropped item.
 */
package jalvivex.dungeontools.blocks;

import java.util.ArrayList;

import jalvivex.dungeontools.config.ConfigData;
import jalvivex.dungeontools.core.DungeonTools;
import jalvivex.dungeontools.network.CustomPacket;
import jalvivex.dungeontools.network.EmitPacket;
import jalvivex.dungeontools.network.PacketHandler;
import jalvivex.dungeontools.tiles.TileEntityDetector;
import jalvivex.dungeontools.tiles.TileParticleEmitter;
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

public class BlockParticleEmitter extends BlockContainer{
	
	protected IIcon frontIcon;
	protected IIcon sideIcon;
		
	/**
	 * The config flags are read only at construction, so ConfigData must be loaded before this
	 * block is built.
	 */
	protected BlockParticleEmitter() {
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
		sideIcon = field_149761_L = iconRegister.func_94245_a(BlockInfo.TEXTURE_LOCATION + ":particleEmitter/side");
		frontIcon = iconRegister.func_94245_a(BlockInfo.TEXTURE_LOCATION + ":particleEmitter/front");
	}
    
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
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
		// Masking with 7 drops the bit-8 latch, so a fired emitter still shows its front on the
		// facing side.
		int facing = world.func_72805_g(x, y, z) & 7;
		if(facing == side){
			return frontIcon;
		}
		return sideIcon;
	}
	
	// Metadata bit 8 marks that the emitter has already fired for the current redstone signal.
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block){
		boolean isPowered = world.func_72864_z(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		boolean sleeping = (meta & 8) != 0;
		// For example, a block with metadata 2 that gets power sends one packet and becomes 10.
		// While the power stays on nothing more is sent, and when it goes off, 10 & 7 restores 2.
		if(!sleeping && isPowered){
			// Only the server sends the packet, but both sides update the metadata, so the latch
			// state agrees.
			if(!world.field_72995_K){
				int dimID = world.field_73011_w.field_76574_g;
				CustomPacket packet = new EmitPacket(x, y, z, dimID);
				PacketHandler.sendToAllInDimension(packet, dimID);
			}
			world.func_72921_c(x, y, z, meta | 8, 3);
		}
		if(!isPowered && sleeping){
			world.func_72921_c(x, y, z, meta & 7, 3);
		}
	}
	
	public int getTickRate(){
		return 10;
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		int facing = BlockPistonBase.func_150071_a(world, x, y, z, player);
		// Writing the bare facing leaves bit 8 clear, so a new emitter fires on its first signal.
		world.func_72921_c(x, y, z, facing, 2);
		if(stack.func_77942_o()){
			TileParticleEmitter tile = (TileParticleEmitter) world.func_147438_o(x, y, z);
			// The loaded tag brings back the old position, so the coordinates are set again after
			// it.
			tile.func_145839_a(stack.func_77978_p());
			tile.field_145851_c = x;
			tile.field_145848_d = y;
			tile.field_145849_e = z;
		}
	}
	
	@Override
	public boolean func_149727_a(World world, int x,int y,int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Unlike the detector, a denied click returns false here.
		if(!ConfigData.denyAccessInSurvival || player.field_71075_bZ.field_75098_d){
			player.openGui(DungeonTools.instance, 0, world, x, y, z);
			return true;
		}
		return false;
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
		// Only the server builds drops. Sneaking stores the tile's state and the name Loaded
		// Particle Emitter in the item's tag; otherwise each filled slot spawns separately next to
		// a plain emitter.
		if(world.field_72995_K){
			return;
		}
		TileParticleEmitter tile = (TileParticleEmitter) world.func_147438_o(x, y, z);
		ItemStack emitter = new ItemStack(ModBlocks.particleEmitter);
		if(player.func_70093_af()){
			NBTTagCompound nbt = new NBTTagCompound();
			tile.func_145841_b(nbt);
			emitter.field_77990_d = nbt;
			nbt.func_74782_a("display", new NBTTagCompound());
			nbt.func_74775_l("display").func_74778_a("Name", "Loaded Particle Emitter");
		}else{
			ItemStack inv[] = tile.getInv();
			for(int i = 0; i < inv.length; i++){
				if(inv[i] != null){
					ItemUtil.spawnItemStack(world, x, y, z, inv[i]);
				}
			}
		}
		ItemUtil.spawnItemStack(world, x, y, z, emitter);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int dimID){
		return new TileParticleEmitter();
	}
	
    @Override
    public String func_149739_a(){
        return BlockInfo.particleEmitter.UNLOCALIZED_NAME;
    }
    
}
