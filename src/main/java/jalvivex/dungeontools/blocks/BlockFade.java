/*
 * Defines a block whose state lives in a TileFade; it reports itself as neither opaque nor a
 * normal cube and returns render type -1. Its constructor passes -1 and 10 directly, without the
 * ConfigData.indestructibleBlocks check that the detector makes.
 */
package jalvivex.dungeontools.blocks;

import jalvivex.dungeontools.tiles.TileFade;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFade extends BlockContainer{
	public BlockFade() {
		super(Material.field_151573_f);
		func_149711_c(-1F);		
		func_149752_b(10.0F);		
		func_149672_a(field_149777_j);
	}
	
	@Override
	public int func_149645_b() 
	{
		return -1;
	}
	
	@Override
	public boolean func_149686_d() 
	{
		return false;
	}
	
	@Override
	public boolean func_149662_c() 
	{
		return false;
	}

    /**
     * Renders the side unless the neighbouring block on that side is an opaque, non-air block.
     */
	@Override
    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
    {
		// The position moves one step through the queried side, so the test below looks at the
		// block that face touches.
		x += Facing.field_71586_b[side];
		y += Facing.field_71587_c[side];
		z += Facing.field_71585_d[side];
		Block block = world.func_147439_a(x, y, z);
		
		if(block != null && block.func_149662_c() && !block.isAir(world, x, y, z)){
			return false;
		}
		
        return true;
    }
	
	@Override
	public TileEntity func_149915_a(World world, int dimID) 
	{
		return new TileFade();
	}
    
    @Override
    public String func_149739_a()
    {
        return BlockInfo.fade.UNLOCALIZED_NAME;
    }

}
