// Stand-in for Minecraft 1.20.1, not the real host.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
	private final StateDefinition stateDefinition;
	private final BlockState defaultBlockState;

	/** A block with these properties, each at the value its default state has. */
	public Block(Map<Property<?>, Comparable<?>> defaultValues) {
		this.stateDefinition = new StateDefinition(defaultValues.keySet());
		this.defaultBlockState = new BlockState(this, defaultValues);
	}

	public BlockState m_49966_() {
		return defaultBlockState;
	}

	public StateDefinition m_49965_() {
		return stateDefinition;
	}
}
