/*
 * Entry point that the mod loader builds from the @Mod id. The constructor attaches the item
 * registry, then the creative tab registry, to this mod's event bus so that their entries register
 * during loading.
 */
package com.selvatix.ecobarkics;

import com.selvatix.ecobarkics.init.EcobarkicsModItems;
import com.selvatix.ecobarkics.init.EcobarkicsModTabs;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ecobarkics")
public class EcobarkicsMod {
	public static final Logger LOGGER = LogManager.getLogger(EcobarkicsMod.class);
	public static final String MODID = "ecobarkics";

	public EcobarkicsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EcobarkicsModItems.REGISTRY.register(bus);
		EcobarkicsModTabs.REGISTRY.register(bus);
	}
}
