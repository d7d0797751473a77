// Stand-in for Forge's FakePlayerFactory (the host's; not served here).
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.WorldServer;

public class FakePlayerFactory {

	public static FakePlayer get(WorldServer world, GameProfile username) {
		return new FakePlayer(world, username);
	}
}
