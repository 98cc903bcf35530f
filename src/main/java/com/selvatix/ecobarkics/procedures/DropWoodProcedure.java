/*
 * Drops bark items for a wood block at x, y, z by rewriting its registry name and comparing the
 * result with four bark item keys. The rewrite replaces "_wood" with "_bark", then the world
 * variable mod with "ecobarkics:". On the first exact match it spawns dropWood single-item
 * entities at the coordinates. A block matching no key produces nothing.
 */
package com.selvatix.ecobarkics.procedures;

import com.selvatix.ecobarkics.network.EcobarkicsModVariables;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DropWoodProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Example: with mod set to "othermod:", the key "othermod:walnut_wood" becomes
		// "othermod:walnut_bark" and then "ecobarkics:walnut_bark", reaching the walnut branch.
		// String.replace swaps every occurrence, so any "_wood" elsewhere in the name is also
		// changed.
		if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().replace("_wood", "_bark").replace(EcobarkicsModVariables.MapVariables.get(world).mod, "ecobarkics:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("ecobarkics:azalea_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			// dropWood is truncated to int on each loop check. For example, 1.9 gives one drop and
			// values of zero or below give none.
			for (int index0 = 0; index0 < (int) EcobarkicsModVariables.MapVariables.get(world).dropWood; index0++) {
				// Outside a ServerLevel no entity is created, though the loop still iterates.
				if (world instanceof ServerLevel _level) {
					// The bark item is looked up by name again for each drop, and each stack holds
					// one item.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("ecobarkics:azalea_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					// m_32010_(10) is applied before _level.m_7967_ takes the entity, so this
					// order is kept for every branch.
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().replace("_wood", "_bark").replace(EcobarkicsModVariables.MapVariables.get(world).mod, "ecobarkics:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("ecobarkics:coconut_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			// Reached only after the azalea comparison fails; each following branch likewise runs
			// only when every earlier one failed.
			for (int index1 = 0; index1 < (int) EcobarkicsModVariables.MapVariables.get(world).dropWood; index1++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("ecobarkics:coconut_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().replace("_wood", "_bark").replace(EcobarkicsModVariables.MapVariables.get(world).mod, "ecobarkics:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("ecobarkics:flowering_azalea_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			// Exact equality keeps "flowering_azalea_bark" from being confused with the plain
			// azalea key checked first.
			for (int index2 = 0; index2 < (int) EcobarkicsModVariables.MapVariables.get(world).dropWood; index2++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("ecobarkics:flowering_azalea_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().replace("_wood", "_bark").replace(EcobarkicsModVariables.MapVariables.get(world).mod, "ecobarkics:")
				.equals(ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("ecobarkics:walnut_bark").toLowerCase(Locale.ENGLISH)))).toString())) {
			// The final candidate; if this comparison fails too, the method returns without
			// spawning anything.
			for (int index3 = 0; index3 < (int) EcobarkicsModVariables.MapVariables.get(world).dropWood; index3++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("ecobarkics:walnut_bark").toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
