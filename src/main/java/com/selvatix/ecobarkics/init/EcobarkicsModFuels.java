/*
 * Listens on the default Forge event bus for furnace fuel queries and gives each of the four bark
 * items a burn time of 50. Every other stack is left untouched, so its usual burn time stands.
 */
package com.selvatix.ecobarkics.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EcobarkicsModFuels {
    @SubscribeEvent
    public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
        // The item from m_41720_ is compared by reference with each registered bark item. Stacks
        // whose item matches none of the four branches fall through without any call to
        // setBurnTime.
        ItemStack itemstack = event.getItemStack();
        if (itemstack.m_41720_() == EcobarkicsModItems.AZALEA_BARK.get()) {
            event.setBurnTime(50);
        } else if (itemstack.m_41720_() == EcobarkicsModItems.COCONUT_BARK.get()) {
            event.setBurnTime(50);
        } else if (itemstack.m_41720_() == EcobarkicsModItems.WALNUT_BARK.get()) {
            event.setBurnTime(50);
        } else if (itemstack.m_41720_() == EcobarkicsModItems.FLOWERING_AZALEA_BARK.get()) {
            event.setBurnTime(50);
        }
    }
}
