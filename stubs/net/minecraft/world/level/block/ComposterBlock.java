// Stand-in for Minecraft 1.20.1, not the real host.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public class ComposterBlock {
	/** The chance that an item raises the compost level. */
	public static final Map<Item, Float> f_51914_ = new HashMap<>();
}
