/*
 * Checks what loading the mod gives with no treebark mod loaded. It expects the four barks
 * registered and placed, in order, in the ingredients tab only, each composting at 0.15 and
 * burning 50 ticks, and a world load that fills in defaults. It also checks that the world
 * variables are one instance per server, apart from the client's, and that they survive a write
 * and read through a CompoundTag.
 */
package com.selvatix.ecobarkics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvatix.ecobarkics.init.EcobarkicsModItems;
import com.selvatix.ecobarkics.network.EcobarkicsModVariables.MapVariables;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class EcobarkicsModTest {
	/**
	 * Kept in registration order, because the tab check compares whole lists.
	 */
	static List<Item> barks;

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load(Path.of("target", "classes"), Path.of("target", "run"));
		barks = List.of(EcobarkicsModItems.COCONUT_BARK.get(), EcobarkicsModItems.AZALEA_BARK.get(), EcobarkicsModItems.WALNUT_BARK.get(), EcobarkicsModItems.FLOWERING_AZALEA_BARK.get());
	}

	/**
	 * A new event per call; returns the burn time left after all handlers ran.
	 */
	static int burnTime(Item item) {
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(new ItemStack(item));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getBurnTime();
	}

	@Test
	void loadingRegistersTheBarksInTheIngredientsTab() {
		for (String bark : List.of("coconut_bark", "azalea_bark", "walnut_bark", "flowering_azalea_bark"))
			assertTrue(ForgeRegistries.ITEMS.getKeys().contains(new ResourceLocation("ecobarkics", bark)), bark);
		assertEquals(barks, ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_));
		assertEquals(List.of(), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256788_));
	}

	@Test
	void eachBarkCompostsAndBurns() {
		for (Item bark : barks) {
			assertEquals(0.15f, ComposterBlock.f_51914_.get(bark));
			assertEquals(50, burnTime(bark));
		}
		// Air stays at -1, so handlers must leave items other than the barks alone.
		assertEquals(-1, burnTime(ForgeRegistries.ITEMS.getValue(new ResourceLocation("air"))));
	}

	@Test
	void worldLoadWithoutTreebarkSetsDefaults() {
		ServerLevel level = new MinecraftServer().m_129783_();
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
		MapVariables vars = MapVariables.get(level);
		// Without treebark, the load sets both drops to 1 and the mod string to ecologics:, and
		// marks the data dirty so that it gets saved.
		assertEquals(1, vars.dropLog);
		assertEquals(1, vars.dropWood);
		assertEquals("ecologics:", vars.mod);
		assertTrue(vars.isDirty());
	}

	@Test
	void worldLoadKeepsAModPrefixAlreadySet() {
		ServerLevel level = new MinecraftServer().m_129783_();
		// Set before the load event; the handler must not overwrite a mod string already there.
		MapVariables.get(level).mod = "other:";
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
		assertEquals("other:", MapVariables.get(level).mod);
	}

	@Test
	void variablesAreOnePerServerAndRoundTripThroughSave() {
		MinecraftServer server = new MinecraftServer();
		MapVariables vars = MapVariables.get(server.m_129783_());
		// Another level of the same server still reaches the same instance, because get goes
		// through the server's level.
		assertSame(vars, MapVariables.get(new ServerLevel(server)));
		assertNotSame(vars, MapVariables.get(new ClientLevel()));
		vars.mod = "x:";
		// 2.5 checks that fractions survive the round trip, not just whole numbers.
		vars.dropLog = 2.5;
		vars.dropWood = 3;
		MapVariables loaded = MapVariables.load(vars.m_7176_(new CompoundTag()));
		assertEquals("x:", loaded.mod);
		assertEquals(2.5, loaded.dropLog);
		assertEquals(3, loaded.dropWood);
	}
}
