/*
 * Runs the mod outside a game and prints what it set up and how it reacts. After ModLoader.load it
 * reads each ecobarkics item's composter chance and fuel burn time, and lists the ingredients tab.
 * It then posts LevelEvent.Load on a fresh server level before reading the world variables, so the
 * printed values are those any load handler left. Last, it registers ecologics-style logs and an
 * axe, posts two main-hand right-clicks on the same position, and prints the drops and the block
 * left there.
 */
import com.mojang.authlib.GameProfile;
import com.selvatix.ecobarkics.init.EcobarkicsModItems;
import com.selvatix.ecobarkics.network.EcobarkicsModVariables;

import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the host on the stand-in in stubs/: loads the mod, then a world, and shows what the mod did. */
public class EcobarkicsExample {
	public static void main(String[] args) throws Exception {
		// Must run first, because every registry lookup below reads what loading registered.
		ModLoader.load(Path.of("target", "classes"), Path.of("target", "run"));
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys())
			if (id.namespace().equals("ecobarkics")) {
				Item bark = ForgeRegistries.ITEMS.getValue(id);
				// A fresh event for each item; getBurnTime gives whatever the subscribed handlers
				// set on it.
				FurnaceFuelBurnTimeEvent fuel = new FurnaceFuelBurnTimeEvent(new ItemStack(bark));
				MinecraftForge.EVENT_BUS.post(fuel);
				System.out.println("item " + id + ": composter chance " + ComposterBlock.f_51914_.get(bark) + ", burn time " + fuel.getBurnTime() + " ticks");
			}
		// Maps each tab item back to its registry id so the printout shows names, not objects.
		System.out.println("tab " + CreativeModeTabs.f_256968_ + ": " + ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_).stream().map(ForgeRegistries.ITEMS::getKey).toList());
		// A new server builds a new level and data storage, so its variables start empty until the
		// load event.
		ServerLevel level = new MinecraftServer().m_129783_();
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
		EcobarkicsModVariables.MapVariables vars = EcobarkicsModVariables.MapVariables.get(level);
		System.out.println("world variables: mod " + vars.mod + ", dropLog " + vars.dropLog + ", dropWood " + vars.dropWood);

		// Blocks and items of other mods, registered as they would register them.
		Property<String> axis = new Property<>("axis");
		// Both logs start with axis y; the stripped one is later placed with axis x.
		Block log = new Block(Map.of(axis, "y"));
		Block strippedLog = new Block(Map.of(axis, "y"));
		ForgeRegistries.BLOCKS.register(new ResourceLocation("ecologics:coconut_log"), log);
		ForgeRegistries.ITEMS.register(new ResourceLocation("ecologics:coconut_log"), new BlockItem(log, new Item.Properties()));
		ForgeRegistries.BLOCKS.register(new ResourceLocation("ecologics:stripped_coconut_log"), strippedLog);
		Item axe = new AxeItem(new Item.Properties());
		// The id has no namespace, so it is registered under minecraft.
		ForgeRegistries.ITEMS.register(new ResourceLocation("iron_axe"), axe);

		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID()), GameType.SURVIVAL);
		BlockPos pos = new BlockPos(0, 64, 0);
		level.m_7731_(pos, log.m_49966_(), 3);
		// Set straight on the field that m_21205_ returns, which is what the right-click handler
		// reads.
		player.mainHandItem = new ItemStack(axe);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
		// Casts every entity to ItemEntity, so any other spawned entity would throw
		// ClassCastException; each drop prints as its count and item id.
		System.out.println("axe on ecologics:coconut_log drops " + level.entities.stream().map(e -> ((ItemEntity) e).item).map(stack -> stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toList());

		// Overwrites whatever the axe click left at pos; axis x shows whether the axis carries
		// over to the rebarked block.
		level.m_7731_(pos, strippedLog.m_49966_().m_61124_(axis, "x"), 3);
		// The count printed after the click shows how many of these three bark the rebark took.
		player.mainHandItem = new ItemStack(EcobarkicsModItems.COCONUT_BARK.get(), 3);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
		System.out.println("3 coconut bark on ecologics:stripped_coconut_log (axis x) give " + ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_()) + " (axis " + level.m_8055_(pos).m_61143_(axis) + "), "
				+ player.mainHandItem.m_41613_() + " bark left in hand");
	}
}
