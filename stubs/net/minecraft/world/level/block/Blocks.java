// Stand-in for Minecraft 1.20.1, not the real host.
package net.minecraft.world.level.block;

import java.util.Map;

public class Blocks {
	public static final Block f_50016_ = new Block(Map.of());
}
