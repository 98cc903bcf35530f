// Stand-in for Minecraft 1.20.1, not the real host.
package net.minecraft.resources;

/** Each key is one object, so keys compare by identity. */
public class ResourceKey<T> {
	private final ResourceLocation location;

	public ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
