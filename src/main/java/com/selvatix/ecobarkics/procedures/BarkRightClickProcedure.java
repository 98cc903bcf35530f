/*
 * Handles right-clicks on blocks made with the main hand. It turns the event into a level, block
 * coordinates and the clicking entity. It runs the two drop procedures only when the main-hand
 * item is an axe, and runs the two rebark procedures on every main-hand click.
 */
package com.selvatix.ecobarkics.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge posts this before the held item acts, so an axe finds the log or wood still unstripped.
 */
@Mod.EventBusSubscriber
public class BarkRightClickProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The event fires once for each hand, so this check keeps one click from running
		// everything twice.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A non-living entity has no main hand here, so it is treated as holding f_41583_.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem) {
			DropLogProcedure.execute(world, x, y, z);
			DropWoodProcedure.execute(world, x, y, z);
		}
		RebarkLogProcedure.execute(world, x, y, z, entity);
		RebarkWoodProcedure.execute(world, x, y, z, entity);
	}
}
