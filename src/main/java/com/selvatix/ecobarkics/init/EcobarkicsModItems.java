/*
 * Declares the mod's item DeferredRegister under the "ecobarkics" namespace and the four bark
 * entries that the composter, fuel, creative tab and drop code all read through get().
 */
package com.selvatix.ecobarkics.init;

import com.selvatix.ecobarkics.item.AzaleaBarkItem;
import com.selvatix.ecobarkics.item.CoconutBarkItem;
import com.selvatix.ecobarkics.item.FloweringAzaleaBarkItem;
import com.selvatix.ecobarkics.item.WalnutBarkItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EcobarkicsModItems {
	/**
	 * Each supplier below runs only when this register is attached to an event bus and the item
	 * registry fires. Calling get() on an entry before that point fails instead of returning an
	 * item.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "ecobarkics");
	public static final RegistryObject<Item> COCONUT_BARK = REGISTRY.register("coconut_bark", () -> new CoconutBarkItem());
	public static final RegistryObject<Item> AZALEA_BARK = REGISTRY.register("azalea_bark", () -> new AzaleaBarkItem());
	public static final RegistryObject<Item> WALNUT_BARK = REGISTRY.register("walnut_bark", () -> new WalnutBarkItem());
	public static final RegistryObject<Item> FLOWERING_AZALEA_BARK = REGISTRY.register("flowering_azalea_bark", () -> new FloweringAzaleaBarkItem());
}
