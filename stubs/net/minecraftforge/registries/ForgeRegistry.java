// Stand-in for Forge 47, not the real host.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * A repeated key silently replaces its entry here, where Forge rejects a different value under a
 * taken name.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private static final ResourceLocation defaultKey = new ResourceLocation("air");
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new HashMap<>();

	ForgeRegistry(V defaultValue) {
		register(defaultKey, defaultValue);
	}

	public void register(ResourceLocation key, V value) {
		values.put(key, value);
		keys.put(value, key);
	}

	public V getValue(ResourceLocation key) {
		return values.getOrDefault(key, values.get(defaultKey));
	}

	public ResourceLocation getKey(V value) {
		return keys.getOrDefault(value, defaultKey);
	}

	public Set<ResourceLocation> getKeys() {
		return values.keySet();
	}
}
