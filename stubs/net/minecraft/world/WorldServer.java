// Stand-in for Minecraft 1.7.10's WorldServer (the host's; not served here): scheduled block
// updates and block events run on its tick, and changed blocks with their tile data go to the
// connected players' clients.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S23PacketBlockChange;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World {
	private final List<Object[]> scheduled = new ArrayList<Object[]>();
	private final Set<String> pending = new HashSet<String>();
	private List<Object[]> blockEvents = new ArrayList<Object[]>();

	public WorldServer(int dimension) {
		super(false, dimension);
		DimensionManager.setWorld(dimension, this);
	}

	@Override
	public void func_147464_a(int x, int y, int z, Block block, int delay) {
		// An update already waiting for the same block at the same place is not added again.
		if(pending.add(x + "," + y + "," + z + "," + Block.func_149682_b(block))) {
			scheduled.add(new Object[] {x, y, z, block, totalTime + delay});
		}
	}

	@Override
	public void func_147452_c(int x, int y, int z, Block block, int eventID, int eventParam) {
		blockEvents.add(new Object[] {x, y, z, block, eventID, eventParam});
	}

	@Override
	public void func_72835_b() {
		super.func_72835_b();
		// Every due update runs in one tick here; the game caps this at 1000 updates per tick.
		for(Object[] update : new ArrayList<Object[]>(scheduled)) {
			if((Long) update[4] <= totalTime) {
				scheduled.remove(update);
				int x = (Integer) update[0], y = (Integer) update[1], z = (Integer) update[2];
				Block block = (Block) update[3];
				pending.remove(x + "," + y + "," + z + "," + Block.func_149682_b(block));
				if(func_147439_a(x, y, z) == block) {
					block.func_149674_a(this, x, y, z, field_73012_v);
				}
			}
		}
		List<Object[]> events = blockEvents;
		blockEvents = new ArrayList<Object[]>();
		for(Object[] event : events) {
			// Runs the event only; the game also sends a block-action packet to nearby players.
			super.func_147452_c((Integer) event[0], (Integer) event[1], (Integer) event[2], (Block) event[3], (Integer) event[4], (Integer) event[5]);
		}
	}

	@Override
	public void func_147471_g(int x, int y, int z) {
		super.func_147471_g(x, y, z);
		TileEntity tile = func_147438_o(x, y, z);
		Packet description = tile == null ? null : tile.func_145844_m();
		// Sent at once to every connected player; the game batches changes for players watching
		// the chunk.
		for(EntityPlayer player : new ArrayList<EntityPlayer>(field_73010_i)) {
			EntityPlayerMP playerMP = (EntityPlayerMP) player;
			if(playerMP.field_71135_a != null) {
				playerMP.field_71135_a.func_147359_a(new S23PacketBlockChange(x, y, z, this));
				if(description != null) {
					playerMP.field_71135_a.func_147359_a(description);
				}
			}
		}
	}
}
