// Stand-in for Minecraft 1.20.1, not the real host.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private final GameType gameModeForPlayer;

	public ServerPlayerGameMode(GameType gameModeForPlayer) {
		this.gameModeForPlayer = gameModeForPlayer;
	}

	public GameType m_9290_() {
		return gameModeForPlayer;
	}
}
