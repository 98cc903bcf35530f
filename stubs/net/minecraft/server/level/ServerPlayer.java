// Stand-in for Minecraft 1.20.1, not the real host.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_;

	/**
	 * Minecraft takes the server here, not a game type.
	 */
	public ServerPlayer(ServerLevel level, GameProfile gameProfile, GameType gameType) {
		super(level, gameProfile);
		this.f_8941_ = new ServerPlayerGameMode(gameType);
	}
}
