// Stand-in for Minecraft 1.7.10's Block (the host's; not served here): the members the mod calls or
// overrides, with plain default behaviour.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

	public static class SoundType {
		public final String field_150501_a;

		public SoundType(String name) {
			field_150501_a = name;
		}
	}

	public static final SoundType field_149769_e = new SoundType("stone");
	public static final SoundType field_149777_j = new SoundType("metal");

	protected final Material field_149764_J;
	protected float field_149782_v;
	protected float field_149781_w;
	public SoundType field_149762_H = field_149769_e;
	protected IIcon field_149761_L;
	protected boolean field_149789_z;
	private CreativeTabs field_149772_a;
	private String field_149770_b;

	protected Block(Material material) {
		field_149764_J = material;
	}

	public static int func_149682_b(Block block) {
		return field_149771_c.func_148757_b(block);
	}

	public static Block func_149729_e(int id) {
		return (Block) field_149771_c.func_148754_a(id);
	}

	public static Block func_149634_a(Item item) {
		return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : null;
	}

	public Block func_149711_c(float hardness) {
		field_149782_v = hardness;
		field_149781_w = Math.max(field_149781_w, hardness * 5.0F);
		return this;
	}

	public Block func_149752_b(float resistance) {
		field_149781_w = resistance * 3.0F;
		return this;
	}

	public Block func_149672_a(SoundType sound) {
		field_149762_H = sound;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		field_149772_a = tab;
		return this;
	}

	public CreativeTabs func_149708_J() {
		return field_149772_a;
	}

	public Block func_149675_a(boolean tickRandomly) {
		field_149789_z = tickRandomly;
		return this;
	}

	public float func_149712_f(World world, int x, int y, int z) {
		return field_149782_v;
	}

	public Material func_149688_o() {
		return field_149764_J;
	}

	public Block func_149663_c(String name) {
		field_149770_b = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + field_149770_b;
	}

	public String func_149732_F() {
		return StatCollector.func_74838_a(func_149739_a() + ".name");
	}

	/**
	 * Unlike the game, which registers an icon under the block's texture name here, this stub
	 * registers nothing, so the icon stays null unless a subclass sets it.
	 */
	public void func_149651_a(IIconRegister iconRegister) {
	}

	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		return func_149691_a(side, world.func_72805_g(x, y, z));
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
	}

	public boolean func_149696_a(World world, int x, int y, int z, int eventID, int eventParam) {
		return false;
	}

	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		return meta;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	public void func_149726_b(World world, int x, int y, int z) {
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
	}

	public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) {
	}

	public void func_149674_a(World world, int x, int y, int z, Random random) {
	}

	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		// Unlike the game, harvesting here adds no stats or exhaustion, ignores Silk Touch and
		// always drops with fortune 0.
		func_149697_b(world, x, y, z, meta, 0);
	}

	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
		for(ItemStack stack : getDrops(world, x, y, z, meta, fortune)) {
			func_149642_a(world, x, y, z, stack);
		}
	}

	protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
		if(!world.field_72995_K) {
			// The game also checks the doTileDrops rule, scatters the drop at a random spot near
			// the centre and sets a pickup delay; this stub does none of that.
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
		}
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// The game asks the block for the dropped item, count and damage; here any non-air block
		// drops exactly one of its own item with damage 0.
		Item item = Item.func_150898_a(this);
		if(item != null && !isAir(world, x, y, z)) {
			drops.add(new ItemStack(item, 1, 0));
		}
		return drops;
	}

	public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) {
		return 0;
	}

	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
		return 0;
	}

	public boolean func_149744_f() {
		return false;
	}

	public boolean func_149747_d(IBlockAccess world, int x, int y, int z, int side) {
		return false;
	}

	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		return func_149662_c();
	}

	public int func_149645_b() {
		return 0;
	}

	public boolean func_149686_d() {
		return true;
	}

	public boolean func_149662_c() {
		return true;
	}

	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
		return true;
	}

	public int func_149656_h() {
		return field_149764_J.func_76227_m();
	}

	public boolean isAir(IBlockAccess world, int x, int y, int z) {
		return field_149764_J == Material.field_151579_a;
	}

	public int func_149677_c(IBlockAccess world, int x, int y, int z) {
		// The game computes this from the world's light; this stub always gives full brightness.
		return 0xF000F0;
	}

	public boolean hasTileEntity(int meta) {
		return false;
	}

	public TileEntity createTileEntity(World world, int meta) {
		return null;
	}
}
