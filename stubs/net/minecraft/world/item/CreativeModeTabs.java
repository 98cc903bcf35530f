// Stand-in for Minecraft 1.20.1, not the real host.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256788_ = new ResourceKey<>(new ResourceLocation("building_blocks"));
	public static final ResourceKey<CreativeModeTab> f_256968_ = new ResourceKey<>(new ResourceLocation("ingredients"));
	/** The vanilla tabs that the loader builds. */
	public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(f_256788_, f_256968_);
}
