// Stand-in for Minecraft 1.20.1, not the real host.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * Two properties with one name keep only one here; Minecraft throws instead.
 */
public class StateDefinition {
	private final Map<String, Property<?>> propertiesByName = new HashMap<>();

	public StateDefinition(Set<Property<?>> properties) {
		for (Property<?> property : properties)
			propertiesByName.put(property.m_61708_(), property);
	}

	public Property<?> m_61081_(String name) {
		return propertiesByName.get(name);
	}
}
