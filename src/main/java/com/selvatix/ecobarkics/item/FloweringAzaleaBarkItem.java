/*
 * Defines a plain item whose properties get 64 through m_41487_ and Rarity.COMMON; no other
 * behaviour.
 */
package com.selvatix.ecobarkics.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FloweringAzaleaBarkItem extends Item {
	public FloweringAzaleaBarkItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
