// Stand-in for Minecraft 1.7.10's World (the host's; not served here): blocks, metadata and tile
// entities in chunks, neighbour notifications, redstone power from the six neighbours, block
// events, entities and box queries, and the listeners that draw and play sounds.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Facing;
import net.minecraft.world.chunk.Chunk;

public abstract class World implements IBlockAccess {
	public boolean field_72995_K;
	public final WorldProvider field_73011_w = new WorldProvider();
	public Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
	protected final List<IWorldAccess> field_73021_x = new ArrayList<IWorldAccess>();
	protected long totalTime;
	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

	protected World(boolean remote, int dimension) {
		field_72995_K = remote;
		field_73011_w.field_76579_a = this;
		field_73011_w.field_76574_g = dimension;
	}

	public Chunk func_72964_e(int chunkX, int chunkZ) {
		long key = ((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL);
		Chunk chunk = chunks.get(key);
		if(chunk == null) {
			chunk = new Chunk(chunkX, chunkZ);
			chunks.put(key, chunk);
		}
		return chunk;
	}

	public Chunk func_72938_d(int x, int z) {
		return func_72964_e(x >> 4, z >> 4);
	}

	/** Stand-in: the chunks made so far. */
	public List<Chunk> loadedChunks() {
		return new ArrayList<Chunk>(chunks.values());
	}

	@Override
	public Block func_147439_a(int x, int y, int z) {
		if(y < 0 || y > 255) {
			return Blocks.field_150350_a;
		}
		return func_72938_d(x, z).func_150810_a(x & 15, y, z & 15);
	}

	@Override
	public int func_72805_g(int x, int y, int z) {
		if(y < 0 || y > 255) {
			return 0;
		}
		return func_72938_d(x, z).func_76628_c(x & 15, y, z & 15);
	}

	@Override
	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z).isAir(this, x, y, z);
	}

	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/** Breaks the block as causes other than a player do (a mob, an explosion), its drops first. */
	public boolean func_147480_a(int x, int y, int z, boolean drop) {
		Block block = func_147439_a(x, y, z);
		if(block.isAir(this, x, y, z)) {
			return false;
		}
		// Minecraft also plays the block-break effect to the listeners before the drops, but this
		// stub does not.
		if(drop) {
			block.func_149697_b(this, x, y, z, func_72805_g(x, y, z), 0);
		}
		return func_147468_f(x, y, z);
	}

	/**
	 * Flag 1 notifies the neighbours (server only), flag 2 sends the change to the clients and
	 * redraws it.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		if(y < 0 || y > 255) {
			return false;
		}
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		if(old == block && oldMeta == meta) {
			return false;
		}
		if(old != block) {
			if(!field_72995_K) {
				old.func_149749_a(this, x, y, z, old, oldMeta);
			} else if(old.hasTileEntity(oldMeta)) {
				func_147475_p(x, y, z);
			}
		}
		func_72938_d(x, z).set(x & 15, y, z & 15, block, meta);
		if(old != block && !field_72995_K) {
			block.func_149726_b(this, x, y, z);
		}
		if(block.hasTileEntity(meta)) {
			func_147438_o(x, y, z);
		}
		if((flags & 2) != 0) {
			func_147471_g(x, y, z);
		}
		if((flags & 1) != 0) {
			func_147459_d(x, y, z, block);
		}
		return true;
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		// Unlike Minecraft, this has no y range check and returns true even when the metadata did
		// not change.
		func_72938_d(x, z).setMetadata(x & 15, y, z & 15, meta);
		if((flags & 2) != 0) {
			func_147471_g(x, y, z);
		}
		if((flags & 1) != 0) {
			func_147459_d(x, y, z, func_147439_a(x, y, z));
		}
		return true;
	}

	public void func_147471_g(int x, int y, int z) {
		for(IWorldAccess access : field_73021_x) {
			access.func_147586_a(x, y, z);
		}
	}

	public void func_147459_d(int x, int y, int z, Block block) {
		for(int side = 0; side < 6; side++) {
			func_147460_e(x + Facing.field_71586_b[side], y + Facing.field_71587_c[side], z + Facing.field_71585_d[side], block);
		}
	}

	public void func_147460_e(int x, int y, int z, Block neighbor) {
		if(!field_72995_K) {
			func_147439_a(x, y, z).func_149695_a(this, x, y, z, neighbor);
		}
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z) {
		if(y < 0 || y > 255) {
			return null;
		}
		final Chunk chunk = func_72938_d(x, z);
		TileEntity tile = chunk.field_150816_i.get(Chunk.index(x & 15, y, z & 15));
		final Block block = func_147439_a(x, y, z);
		final int meta = func_72805_g(x, y, z);
		if(tile == null && block.hasTileEntity(meta)) {
			tile = FMLCommonHandler.instance().runAs(field_72995_K ? Side.CLIENT : Side.SERVER, () -> block.createTileEntity(this, meta));
			func_147455_a(x, y, z, tile);
		}
		return tile;
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile) {
		func_147475_p(x, y, z);
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tile.func_145829_t();
		func_72938_d(x, z).field_150816_i.put(Chunk.index(x & 15, y, z & 15), tile);
		field_147482_g.add(tile);
	}

	public void func_147475_p(int x, int y, int z) {
		TileEntity tile = func_72938_d(x, z).field_150816_i.remove(Chunk.index(x & 15, y, z & 15));
		if(tile != null) {
			tile.func_145843_s();
			field_147482_g.remove(tile);
		}
	}

	/** True when a neighbour gives power on the side facing this block. */
	public boolean func_72864_z(int x, int y, int z) {
		// Only the neighbours' strong power counts in this stub, while Minecraft's check uses weak
		// power and also power conducted through a solid neighbour.
		for(int side = 0; side < 6; side++) {
			int nx = x + Facing.field_71586_b[side];
			int ny = y + Facing.field_71587_c[side];
			int nz = z + Facing.field_71585_d[side];
			if(func_147439_a(nx, ny, nz).func_149748_c(this, nx, ny, nz, side) > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * This does nothing in the stub, so no tick is ever scheduled and the block update Minecraft
	 * would run after the delay never comes.
	 */
	public void func_147464_a(int x, int y, int z, Block block, int delay) {
	}

	public void func_147452_c(int x, int y, int z, Block block, int eventID, int eventParam) {
		if(func_147439_a(x, y, z) == block) {
			block.func_149696_a(this, x, y, z, eventID, eventParam);
		}
	}

	/**
	 * No EntityJoinWorldEvent is posted in this stub, so spawning always succeeds, while Forge's
	 * version posts it and returns false when a handler cancels it.
	 */
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		entity.field_71093_bK = field_73011_w.field_76574_g;
		field_72996_f.add(entity);
		if(entity instanceof EntityPlayer) {
			field_73010_i.add((EntityPlayer) entity);
		}
		return true;
	}

	public void func_72900_e(Entity entity) {
		entity.func_70106_y();
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
	}

	public List<Entity> func_72839_b(Entity excluded, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for(Entity entity : field_72996_f) {
			if(entity != excluded && !entity.field_70128_L && entity.field_70121_D.func_72326_a(box)) {
				found.add(entity);
			}
		}
		return found;
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> func_72872_a(Class<T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<T>();
		for(Entity entity : func_72839_b(null, box)) {
			if(type.isInstance(entity)) {
				found.add((T) entity);
			}
		}
		return found;
	}

	public void func_72869_a(String particle, double x, double y, double z, double velX, double velY, double velZ) {
		for(IWorldAccess access : field_73021_x) {
			access.func_72708_a(particle, x, y, z, velX, velY, velZ);
		}
	}

	public void func_72926_e(int type, int x, int y, int z, int data) {
		for(IWorldAccess access : field_73021_x) {
			access.func_72706_a(null, type, x, y, z, data);
		}
	}

	public void func_72954_a(IWorldAccess access) {
		field_73021_x.add(access);
	}

	public long func_82737_E() {
		return totalTime;
	}

	/** One tick: the time moves on. */
	public void func_72835_b() {
		totalTime++;
	}

	/** Updates the entities, then the tile entities, dropping dead and invalid ones. */
	public void func_72939_s() {
		for(Entity entity : new ArrayList<Entity>(field_72996_f)) {
			if(entity.field_70128_L) {
				func_72900_e(entity);
			} else {
				entity.func_70071_h_();
			}
		}
		for(TileEntity tile : new ArrayList<TileEntity>(field_147482_g)) {
			if(tile.func_145837_r()) {
				field_147482_g.remove(tile);
			} else {
				tile.func_145845_h();
			}
		}
	}
}
