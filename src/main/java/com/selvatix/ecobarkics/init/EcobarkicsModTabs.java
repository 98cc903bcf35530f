/*
 * Adds the four bark items to one vanilla creative tab when the tab contents are built on the mod
 * bus. It also creates an empty creative tab register under the mod's namespace.
 */
package com.selvatix.ecobarkics.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EcobarkicsModTabs {
	/**
	 * This register, keyed on Registries.f_279569_, has no entries registered through it in this
	 * file.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "ecobarkics");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The tab key is compared by reference with CreativeModeTabs.f_256968_. Building any other
		// tab adds nothing.
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			// The four items go in one after another in the order written here.
			tabData.m_246326_(EcobarkicsModItems.COCONUT_BARK.get());
			tabData.m_246326_(EcobarkicsModItems.AZALEA_BARK.get());
			tabData.m_246326_(EcobarkicsModItems.WALNUT_BARK.get());
			tabData.m_246326_(EcobarkicsModItems.FLOWERING_AZALEA_BARK.get());
		}
	}
}
