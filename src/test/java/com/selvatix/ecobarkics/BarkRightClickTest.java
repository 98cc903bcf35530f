/*
 * Drives the right-click handler through rightClick, which places a block at POS with axis x, puts
 * the stack in the main hand, posts the event and reads back the block left there. Setup loads the
 * mod once and registers four ecologics trees' logs and woods with items, plus a barkless oak_log
 * and the axe. Each test starts from a new server level with LevelEvent.Load posted, so drops and
 * world variables never carry over between tests.
 */
package com.selvatix.ecobarkics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mojang.authlib.GameProfile;
import com.selvatix.ecobarkics.init.EcobarkicsModItems;
import com.selvatix.ecobarkics.network.EcobarkicsModVariables.MapVariables;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Players right-click logs and woods of ecologics, registered as that mod would. */
class BarkRightClickTest {
	/**
	 * Every block is built and read with this one object, so the axis set by rightClick is the one
	 * the assertions read back.
	 */
	static final Property<String> AXIS = new Property<>("axis");
	static final Item AXE = new AxeItem(new Item.Properties());
	static final BlockPos POS = new BlockPos(1, 64, -2);
	ServerLevel level;

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load(Path.of("target", "classes"), Path.of("target", "run"));
		// Four trees times four ids gives sixteen blocks; for example, coconut gives coconut_log,
		// stripped_coconut_log, coconut_wood and stripped_coconut_wood.
		for (String tree : List.of("coconut", "azalea", "walnut", "flowering_azalea"))
			for (String id : List.of(tree + "_log", "stripped_" + tree + "_log", tree + "_wood", "stripped_" + tree + "_wood")) {
				Block block = new Block(Map.of(AXIS, "y"));
				ForgeRegistries.BLOCKS.register(new ResourceLocation("ecologics", id), block);
				ForgeRegistries.ITEMS.register(new ResourceLocation("ecologics", id), new BlockItem(block, new Item.Properties()));
			}
		// The id has no namespace, so this lands under minecraft: a log with no bark and no item.
		ForgeRegistries.BLOCKS.register(new ResourceLocation("oak_log"), new Block(Map.of(AXIS, "y")));
		ForgeRegistries.ITEMS.register(new ResourceLocation("iron_axe"), AXE);
	}

	@BeforeEach
	void loadWorld() {
		level = new MinecraftServer().m_129783_();
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
	}

	ServerPlayer player(GameType gameType) {
		return new ServerPlayer(level, new GameProfile(UUID.randomUUID()), gameType);
	}

	static ItemStack coconutBark(int count) {
		return new ItemStack(EcobarkicsModItems.COCONUT_BARK.get(), count);
	}

	/** The player right-clicks the block at POS, with axis x, holding the stack; gives the block's id after. */
	static String rightClick(Player player, String block, ItemStack held) {
		// Goes through the player's own level, so a client player's click lands in the client
		// level.
		player.m_9236_().m_7731_(POS, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block)).m_49966_().m_61124_(AXIS, "x"), 3);
		player.mainHandItem = held;
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, POS));
		return ForgeRegistries.BLOCKS.getKey(player.m_9236_().m_8055_(POS).m_60734_()).toString();
	}

	static List<ItemEntity> drops(Level level) {
		// Casts every entity, so anything other than an ItemEntity fails the test with
		// ClassCastException.
		return level.entities.stream().map(ItemEntity.class::cast).toList();
	}

	@Test
	void axeDropsTheBarkOfALogOrWood() {
		// These are set after the load event so they override its defaults; get returns this same
		// instance for the rest of the test.
		MapVariables.get(level).dropLog = 2;
		MapVariables.get(level).dropWood = 3;
		rightClick(player(GameType.SURVIVAL), "ecologics:walnut_log", new ItemStack(AXE));
		// dropLog 2 gives two separate entities of one bark each, not one stack of two.
		assertEquals(2, drops(level).size());
		for (ItemEntity drop : drops(level)) {
			assertEquals(EcobarkicsModItems.WALNUT_BARK.get(), drop.item.m_41720_());
			assertEquals(1, drop.item.m_41613_());
			// Drops spawn at the block's own integer coordinates, 1, 64 and -2, not at its centre.
			assertEquals(List.of(1.0, 64.0, -2.0), List.of(drop.x, drop.y, drop.z));
			assertEquals(10, drop.pickupDelay);
		}
		level.entities.clear();
		rightClick(player(GameType.SURVIVAL), "ecologics:azalea_wood", new ItemStack(AXE));
		// dropWood 3 on a wood gives three azalea bark entities.
		assertEquals(3, drops(level).stream().filter(drop -> drop.item.m_41720_() == EcobarkicsModItems.AZALEA_BARK.get()).count());
	}

	@Test
	void noDropsOnAClientLevelABlockWithoutBarkOrFromTheOffHand() {
		ClientLevel client = new ClientLevel();
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(client));
		// A client level must spawn nothing, even with an axe on a barked log.
		rightClick(new Player(client, new GameProfile(UUID.randomUUID())), "ecologics:walnut_log", new ItemStack(AXE));
		assertEquals(List.of(), client.entities);
		ServerPlayer player = player(GameType.SURVIVAL);
		rightClick(player, "oak_log", new ItemStack(AXE));
		// Placed directly at the default axis y, because the off-hand event below bypasses
		// rightClick.
		level.m_7731_(POS, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ecologics:walnut_log")).m_49966_(), 3);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.OFF_HAND, POS));
		assertEquals(List.of(), level.entities);
	}

	@Test
	void survivalRebarkUsesUpDropLogBarksWhenThereAreEnough() {
		ServerPlayer player = player(GameType.SURVIVAL);
		// With three bark and the load default dropLog of 1, the stripped log becomes coconut_log
		// with axis x kept, 3 - 1 = 2 bark remain, and the main arm swings.
		ItemStack held = coconutBark(3);
		assertEquals("ecologics:coconut_log", rightClick(player, "ecologics:stripped_coconut_log", held));
		assertEquals("x", level.m_8055_(POS).m_61143_(AXIS));
		assertEquals(2, held.m_41613_());
		assertEquals(InteractionHand.MAIN_HAND, player.swingingArm);

		// With dropLog 3, the same stack of 2 is too few: the block stays stripped, nothing is
		// taken, and the new player never swings.
		MapVariables.get(level).dropLog = 3;
		ServerPlayer poor = player(GameType.SURVIVAL);
		assertEquals("ecologics:stripped_coconut_log", rightClick(poor, "ecologics:stripped_coconut_log", held));
		assertEquals(2, held.m_41613_());
		assertNull(poor.swingingArm);
	}

	@Test
	void creativeRebarkKeepsTheBarkOnServerAndClient() {
		ItemStack held = coconutBark(3);
		assertEquals("ecologics:coconut_log", rightClick(player(GameType.CREATIVE), "ecologics:stripped_coconut_log", held));
		assertEquals(3, held.m_41613_());

		ClientLevel client = new ClientLevel();
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(client));
		Player player = new Player(client, new GameProfile(UUID.randomUUID()));
		// Lists this client player as creative in the connection's player info, keyed by profile
		// id.
		Minecraft.m_91087_().m_91403_().playerInfoMap.put(player.m_36316_().getId(), new PlayerInfo(GameType.CREATIVE));
		assertEquals("ecologics:coconut_log", rightClick(player, "ecologics:stripped_coconut_log", held));
		assertEquals(3, held.m_41613_());
	}

	@Test
	void floweringAzaleaBarkRebarksAStrippedAzaleaLog() {
		ItemStack held = new ItemStack(EcobarkicsModItems.FLOWERING_AZALEA_BARK.get(), 2);
		// Flowering azalea bark on a plain stripped azalea log gives a flowering azalea log; with
		// dropLog 1, 2 - 1 = 1 bark remains.
		assertEquals("ecologics:flowering_azalea_log", rightClick(player(GameType.SURVIVAL), "ecologics:stripped_azalea_log", held));
		assertEquals(1, held.m_41613_());
	}

	@Test
	void woodRebarksOnceWithDropWood() {
		MapVariables.get(level).dropWood = 2;
		ItemStack held = coconutBark(5);
		// dropWood 2 taken from 5 bark leaves 3: one rebark takes 2 and does not repeat while
		// enough remain.
		assertEquals("ecologics:coconut_wood", rightClick(player(GameType.SURVIVAL), "ecologics:stripped_coconut_wood", held));
		assertEquals(3, held.m_41613_());
	}

	@Test
	void axesDoNotRebarkAndBarksDoNotDrop() {
		assertEquals("ecologics:stripped_coconut_log", rightClick(player(GameType.SURVIVAL), "ecologics:stripped_coconut_log", new ItemStack(AXE)));
		ItemStack held = coconutBark(3);
		// Bark on a log that still has its bark changes nothing and takes nothing.
		assertEquals("ecologics:coconut_log", rightClick(player(GameType.SURVIVAL), "ecologics:coconut_log", held));
		assertEquals(3, held.m_41613_());
		assertEquals(List.of(), level.entities);
	}
}
