/*
 * Runs once during common setup on the mod event bus and stores the value 0.15f against each of
 * the four bark items in the ComposterBlock.f_51914_ map.
 */
package com.selvatix.ecobarkics.init;

import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EcobarkicsModCompostableItems {
    @SubscribeEvent
    public static void addComposterItems(FMLCommonSetupEvent event) {
        // The items are resolved with get() here because their registry objects are filled before
        // common setup fires. A repeated put for the same item replaces its earlier value rather
        // than adding a second entry.
        ComposterBlock.f_51914_.put(EcobarkicsModItems.AZALEA_BARK.get(), 0.15f);
        ComposterBlock.f_51914_.put(EcobarkicsModItems.COCONUT_BARK.get(), 0.15f);
        ComposterBlock.f_51914_.put(EcobarkicsModItems.WALNUT_BARK.get(), 0.15f);
        ComposterBlock.f_51914_.put(EcobarkicsModItems.FLOWERING_AZALEA_BARK.get(), 0.15f);
    }
}
