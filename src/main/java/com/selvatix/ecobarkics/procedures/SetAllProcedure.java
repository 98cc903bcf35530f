/*
 * On each level load, fills per-world MapVariables with the two bark costs and a default namespace
 * prefix. If the treebark mod is loaded, it reads config/treebark/config.json under the game
 * directory and takes logs.drop and wood.drop as dropLog and dropWood; otherwise both become 1. An
 * unset mod prefix is then replaced with "ecologics:", and syncData follows each write.
 */
package com.selvatix.ecobarkics.procedures;

import com.selvatix.ecobarkics.EcobarkicsMod;
import com.selvatix.ecobarkics.network.EcobarkicsModVariables;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Registers the static listener on the Forge event bus, so onWorldLoad runs on every
 * LevelEvent.Load, which can fire more than once per session.
 */
@Mod.EventBusSubscriber
public class SetAllProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	/**
	 * Entry point for callers without an event; passes null, and the body never reads the event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// setup var
		double logDrop = 0;
		// Both costs start at 0. If treebark is loaded but the file is absent or the parse fails,
		// the values still at 0 are what get stored.
		double woodDrop = 0;
		File config = new File("");
		JsonObject jsonObj = new JsonObject();
		JsonObject resultLog = new JsonObject();
		//  setup var end
		// Set drop value :
		if (ModList.get().isLoaded("treebark")) {
			// If Tree Bark Exist 
			config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/treebark/", File.separator + "config.json");
			// take value inside config 
			if (config.exists()) {
				// The file is concatenated line by line without newlines, which JSON tolerates;
				// the expected shape is {"logs":{"drop":n},"wood":{"drop":n}}.
				try {
					BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
					StringBuilder jsonstringbuilder = new StringBuilder();
					String line;
					while ((line = bufferedReader.readLine()) != null)
						jsonstringbuilder.append(line);
					bufferedReader.close();
					jsonObj = (new Gson()).fromJson(jsonstringbuilder.toString(), JsonObject.class);
					resultLog = jsonObj.get("logs").getAsJsonObject();
					jsonObj = jsonObj.get("wood").getAsJsonObject();
					// A missing key makes get return null, and the next call throws a
					// RuntimeException that is caught below. Values already read survive, so
					// logDrop can be set while woodDrop stays 0.
					logDrop = resultLog.get("drop").getAsDouble();
					woodDrop = jsonObj.get("drop").getAsDouble();
				} catch (IOException | RuntimeException e) {
					e.printStackTrace();
				}
			}
			// Written even when the file is absent, so both costs become 0 in that case.
			EcobarkicsModVariables.MapVariables.get(world).dropLog = logDrop;
			EcobarkicsModVariables.MapVariables.get(world).syncData(world);
			EcobarkicsModVariables.MapVariables.get(world).dropWood = woodDrop;
			EcobarkicsModVariables.MapVariables.get(world).syncData(world);
			// write in info.
			EcobarkicsMod.LOGGER.info("Treebark config are load.");
		} else {// If Tree Bark not exist default value 
			EcobarkicsModVariables.MapVariables.get(world).dropLog = 1;
			EcobarkicsModVariables.MapVariables.get(world).syncData(world);
			EcobarkicsModVariables.MapVariables.get(world).dropWood = 1;
			EcobarkicsModVariables.MapVariables.get(world).syncData(world);
			// write in info.
			EcobarkicsMod.LOGGER.info("Treebark config not exist");
		}
		// Set mod value
		if ((EcobarkicsModVariables.MapVariables.get(world).mod).equals("") || (EcobarkicsModVariables.MapVariables.get(world).mod).equals("\"\"") || (EcobarkicsModVariables.MapVariables.get(world).mod).equals("''")) {
			// Only an empty value or a bare pair of quotes is overwritten, so a prefix already
			// stored persists across loads. The rebark procedures concatenate it directly before
			// names like stripped_oak_log, so it includes the colon.
			EcobarkicsModVariables.MapVariables.get(world).mod = "ecologics:";//Default value if not set.
			EcobarkicsModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
