/*
 * Loads the mod with treebark present in a temp game directory. It checks that a world load takes
 * dropLog and dropWood from treebark's config file, and that both fall to 0 when the file is gone.
 * It also checks that the mod string is still set when the file is partial or not valid JSON.
 */
package com.selvatix.ecobarkics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selvatix.ecobarkics.network.EcobarkicsModVariables.MapVariables;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.ModLoader;

/** The game runs beside the treebark mod, whose config may or may not be there. */
class TreebarkConfigTest {
	static Path config;

	@BeforeAll
	static void loadMod() throws Exception {
		// A new temp directory per run, so no config left from an earlier run is found.
		Path gameDir = Files.createTempDirectory("gamedir");
		config = gameDir.resolve("config/treebark/config.json");
		ModLoader.load(Path.of("target", "classes"), gameDir, "treebark");
	}

	/**
	 * A new server on each call, so every world load starts from fresh variables.
	 */
	static MapVariables loadWorld() {
		ServerLevel level = new MinecraftServer().m_129783_();
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
		return MapVariables.get(level);
	}

	@Test
	void dropsComeFromTheTreebarkConfig() throws Exception {
		Files.createDirectories(config.getParent());
		Files.writeString(config, "{\"logs\":{\"drop\":2},\"wood\":{\"drop\":3}}");
		MapVariables vars = loadWorld();
		assertEquals(2, vars.dropLog);
		assertEquals(3, vars.dropWood);
		assertEquals("ecologics:", vars.mod);
		Files.delete(config);
		vars = loadWorld();
		// With treebark present but no config, both drops are 0, whereas EcobarkicsModTest without
		// treebark gets 1.
		assertEquals(0, vars.dropLog);
		assertEquals(0, vars.dropWood);
	}

	@Test
	void aBrokenConfigStillLoadsTheWorld() throws Exception {
		Files.createDirectories(config.getParent());
		// The first lacks the wood section; the second is cut off mid-object.
		for (String json : new String[]{"{\"logs\":{\"drop\":2}}", "{\"logs\":"}) {
			Files.writeString(config, json);
			assertEquals("ecologics:", loadWorld().mod);
		}
		Files.delete(config);
	}
}
