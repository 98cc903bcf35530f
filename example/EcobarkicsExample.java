import com.selvatix.ecobarkics.network.EcobarkicsModVariables;

import java.nio.file.Path;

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

/** Plays the host on the stand-in in stubs/: loads the mod, then a world, and shows what the mod did. */
public class EcobarkicsExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Path.of("target", "classes"), Path.of("target", "run"));
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys())
			if (id.namespace().equals("ecobarkics")) {
				Item bark = ForgeRegistries.ITEMS.getValue(id);
				FurnaceFuelBurnTimeEvent fuel = new FurnaceFuelBurnTimeEvent(new ItemStack(bark));
				MinecraftForge.EVENT_BUS.post(fuel);
				System.out.println("item " + id + ": composter chance " + ComposterBlock.f_51914_.get(bark) + ", burn time " + fuel.getBurnTime() + " ticks");
			}
		System.out.println("tab " + CreativeModeTabs.f_256968_ + ": " + ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_).stream().map(ForgeRegistries.ITEMS::getKey).toList());
		ServerLevel level = new MinecraftServer().m_129783_();
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
		EcobarkicsModVariables.MapVariables vars = EcobarkicsModVariables.MapVariables.get(level);
		System.out.println("world variables: mod " + vars.mod + ", dropLog " + vars.dropLog + ", dropWood " + vars.dropWood);
	}
}
