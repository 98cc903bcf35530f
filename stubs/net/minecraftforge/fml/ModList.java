// Stand-in for Forge 47, not the real host.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public class ModList {
	private static final ModList modList = new ModList();
	/**
	 * Starts empty; Forge fills it from loaded mods.
	 */
	final Set<String> loadedMods = new HashSet<>();

	public static ModList get() {
		return modList;
	}

	public boolean isLoaded(String modId) {
		return loadedMods.contains(modId);
	}
}
