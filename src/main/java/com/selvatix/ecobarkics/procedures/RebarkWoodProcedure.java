/*
 * Turns a stripped wood block back into barked wood when a player uses a bark item on it. The
 * target block's id must equal an id built from the held item's id and the world's `mod` prefix.
 * On a match, the block becomes the unstripped wood, its same-named block-state properties are
 * carried over, and the main hand swings. Players not in creative mode need at least `dropWood`
 * bark and lose that many; creative players lose none. A fixed second case puts flowering azalea
 * bark onto stripped azalea wood, which the general rewrite cannot produce.
 */
package com.selvatix.ecobarkics.procedures;

import com.selvatix.ecobarkics.network.EcobarkicsModVariables;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state; each call reads `mod`, `dropWood` and the held stack fresh from the world and
 * the entity.
 */
public class RebarkWoodProcedure {
	/**
	 * x, y, z are floored to a block by BlockPos.containing at each use; a null entity returns at
	 * once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// Init Vars
		double handStack = 0;

		// Read once and shared by both cases; a non-living entity yields the empty stack, count 0.
		// The match below turns ecobarkics:oak_bark into ecologics:stripped_oak_bark, then
		// ecologics:stripped_oak_wood (with mod "ecologics:"), and compares it with the target
		// block's registry id.
		handStack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_();


		// Vérifie si le bloc regardé est le Wood écorcé correspondant à l'écorce en main
		if ((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())).toString()
				.replace("ecobarkics:", EcobarkicsModVariables.MapVariables.get(world).mod + "stripped_").replace("_bark", "_wood").equals((ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y, z)))
				.m_60734_())).toString())) {
			// Vérifie si l'entité est en mode créatif
			if (!new Object() {
				// On the server it reads the ServerPlayer's game mode; on the client it looks up
				// the connection's player-list entry by profile id, and no entry means not
				// creative.
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (ent.m_9236_().m_5776_() && ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					// Non-player entities, and players that are neither ServerPlayer nor
					// client-side, are treated as not creative.
					return false;
				}
			}.checkGamemode(entity)) {
				// Vérifie si la quantité d'écorce en main est suffisante
				if (handStack >= EcobarkicsModVariables.MapVariables.get(world).dropWood) {
					// Replace the block with the Wood of the configured mod, keeping its properties
					{
						// Reached only with at least dropWood in hand. Afterwards the count
						// becomes count minus dropWood, cast to int: 4 held with dropWood 1 leaves
						// 3, and with 2.5 it leaves 1.
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						// Only the namespace is swapped and _bark becomes _wood, so
						// ecobarkics:birch_bark resolves to ecologics:birch_wood. If that item is
						// not a BlockItem, air's default state is placed.
						BlockState _bs = ((ForgeRegistries.ITEMS.getValue(new ResourceLocation((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())).toString().replace("ecobarkics:",
								EcobarkicsModVariables.MapVariables.get(world).mod).replace("_bark", "_wood").toLowerCase(java.util.Locale.ENGLISH)))) instanceof BlockItem _blockItem) ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_();
						// Read before the replacement so its properties can be copied onto the new
						// state.
						BlockState _bso = world.m_8055_(_pos);
						// Matching is by property name, so axis=z on stripped wood stays axis=z;
						// properties the new block lacks are skipped.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									// An invalid value for the new property throws and is ignored,
									// keeping the new block's default.
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Flag 3 notifies neighbours and sends the update to clients.
						world.m_7731_(_pos, _bs, 3);
					}
					// Convert player animation to make it do "swing animation" like mining block :
					if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, (true));
					// substract Wood from the player hand inventory
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41764_((int) (handStack - EcobarkicsModVariables.MapVariables.get(world).dropWood));
				}
			} else {
				// Creative mode: no bark is consumed
				{
					// Same replacement as the non-creative branch, without the count check.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = ((ForgeRegistries.ITEMS.getValue(new ResourceLocation((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())).toString().replace("ecobarkics:",
							EcobarkicsModVariables.MapVariables.get(world).mod).replace("_bark", "_wood").toLowerCase(java.util.Locale.ENGLISH)))) instanceof BlockItem _blockItem) ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Placed with flag 3, as above.
					world.m_7731_(_pos, _bs, 3);
				}
				// Both branches swing; only the non-creative one alters the stack.
				if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, (true));
			}
		}

		// Handle event with spécifique bark


		// if player holds flowering azalea bark on a stripped azalea wood :
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("ecobarkics:flowering_azalea_bark".toLowerCase(java.util.Locale.ENGLISH)))
				&& (ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_())).toString().equals(EcobarkicsModVariables.MapVariables.get(world).mod + "stripped_azalea_wood")) {
			// Check if Player in mode creative
			if (!new Object() {
				// Repeats the side-aware creative check for the azalea case.
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (ent.m_9236_().m_5776_() && ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)) {
				// Uses the count captured at the start. This case cannot coincide with the general
				// one in one call: they require stripped_flowering_azalea_wood and
				// stripped_azalea_wood respectively.
				if (handStack >= EcobarkicsModVariables.MapVariables.get(world).dropWood) {
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						// The id is fixed to mod plus flowering_azalea_wood, such as
						// ecologics:flowering_azalea_wood, instead of being derived from the held
						// item; a non-BlockItem falls back to air.
						BlockState _bs = (ForgeRegistries.ITEMS.getValue(new ResourceLocation((EcobarkicsModVariables.MapVariables.get(world).mod + "flowering_azalea_wood").toLowerCase(java.util.Locale.ENGLISH))) instanceof BlockItem _blockItem)
								? _blockItem.m_40614_().m_49966_()
								: Blocks.f_50016_.m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						// Same-named properties such as axis are copied; rejected values are
						// dropped silently.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Then the stack is reduced by dropWood, truncated as in the general case.
						world.m_7731_(_pos, _bs, 3);
					}
					// Convert player animation to make it do "swing animation" like mining block :
					if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, (true));
					// substract Wood from the player hand inventory
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41764_((int) (handStack - EcobarkicsModVariables.MapVariables.get(world).dropWood));
				}
			} else {// else if player game mode is creative :
				{
					// Creative: the block is replaced and the stack is neither checked nor
					// changed.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = (ForgeRegistries.ITEMS.getValue(new ResourceLocation((EcobarkicsModVariables.MapVariables.get(world).mod + "flowering_azalea_wood").toLowerCase(java.util.Locale.ENGLISH))) instanceof BlockItem _blockItem)
							? _blockItem.m_40614_().m_49966_()
							: Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				// Swing only; the held count stays the same.
				if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, (true));
			}
		}
	}
}
