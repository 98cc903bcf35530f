// Stand-in for Minecraft 1.20.1, not the real host.
package net.minecraft.world.item;

public class Item {
	/**
	 * Ignores the properties, whereas Minecraft's Item keeps stack size and rarity.
	 */
	public Item(Item.Properties properties) {
	}

	public static class Properties {
		int maxStackSize = 64;
		Rarity rarity = Rarity.COMMON;

		public Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
