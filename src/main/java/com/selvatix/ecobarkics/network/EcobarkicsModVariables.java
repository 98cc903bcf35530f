/*
 * Keeps three world-wide values, the mod string and the log and wood drop amounts, as saved data.
 * load and m_7176_ read and write these values under the same three keys. Server code reaches one
 * shared instance through get, while any other accessor gets a single static instance that lives
 * only in memory.
 */
package com.selvatix.ecobarkics.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class EcobarkicsModVariables {
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "ecobarkics_mapvars";
		/**
		 * Defaults for a new instance; load replaces all three from the tag.
		 */
		public String mod = "";
		public double dropLog = 0;
		public double dropWood = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.mod = tag.m_128461_("mod");
			data.dropLog = tag.m_128459_("dropLog");
			data.dropWood = tag.m_128459_("dropWood");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128359_("mod", mod);
			nbt.m_128347_("dropLog", dropLog);
			nbt.m_128347_("dropWood", dropWood);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		static MapVariables clientSide = new MapVariables();

		// One instance for the whole server, kept in the overworld's saved data.
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Whichever level is passed, the chain goes through its server's m_129783_ level,
				// so two ServerLevels of one server get the same instance.
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}
