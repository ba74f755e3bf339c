/*
 * Works out the yield of a mined custom or vanilla ore and spawns experience for it, on the server
 * only. It reads Fortune and Silk Touch from the player's main-hand tool, and Silk Touch ends the
 * call early. It then takes the minimum, maximum and Fortune switch for the given ore type from
 * the drops config and rolls a count. Experience is rolled per ore type and spawned as an orb.
 */
package net.mcreator.customoregen.procedures;

import java.util.Random;

import net.mcreator.customoregen.config.ModConfigs;
import net.mcreator.customoregen.init.CustomOreGenModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class ConfigurableOreDropsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String oreType) {
		// Client-side calls stop here, so the rolls and the orb happen only on the logical server.
		if (world.isClientSide())
			return;
		Random random = new Random();
		// 获取玩家主手工具的时运等级和精准采集
		int fortuneLevel = 0;
		boolean hasSilkTouch = false;
		// A non-player entity, or null, leaves Fortune at 0 and Silk Touch off, so no Fortune
		// bonus is rolled.
		if (entity instanceof Player player) {
			ItemStack mainHandItem = player.getMainHandItem();
			HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
			// The enchantment map is read again inside the loop. If several holders match, the
			// last one seen sets the level.
			for (Holder<Enchantment> e : mainHandItem.getAllEnchantments(enchantmentRegistry).keySet()) {
				if (e.is(Enchantments.FORTUNE))
					fortuneLevel = mainHandItem.getAllEnchantments(enchantmentRegistry).getLevel(e);
				if (e.is(Enchantments.SILK_TOUCH))
					hasSilkTouch = mainHandItem.getAllEnchantments(enchantmentRegistry).getLevel(e) > 0;
			}
		}
		// Silk Touch returns before the experience step, so mining with it spawns no orb.
		if (hasSilkTouch)
			return;
		// 从配置中获取矿石掉落参数
		int minDrops = 1;
		int maxDrops = 2;
		// Cases that do not read a Fortune setting, such as pure_golden or emerald, keep this
		// default of true.
		boolean enableFortune = true;
		ItemStack dropItem = ItemStack.EMPTY;
		// 根据矿石类型设置掉落物和参数
		switch (oreType) {
			case "shard_diamond" -> {
				minDrops = ModConfigs.DROPS.shardDiamondOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.shardDiamondOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.shardDiamondOreEnableFortune.get();
				dropItem = new ItemStack(CustomOreGenModItems.DIAMONDSHARD.get());
			}
			case "concentrated_diamond" -> {
				minDrops = ModConfigs.DROPS.concentratedDiamondOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.concentratedDiamondOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.concentratedDiamondOreEnableFortune.get();
				dropItem = new ItemStack(Items.DIAMOND);
			}
			case "concentrated_coal" -> {
				minDrops = ModConfigs.DROPS.concentratedCoalOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.concentratedCoalOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.concentratedCoalOreEnableFortune.get();
				dropItem = new ItemStack(Items.COAL);
			}
			case "pure_golden" -> {
				minDrops = ModConfigs.DROPS.pureGoldenOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.pureGoldenOreMaxDrops.get();
				dropItem = new ItemStack(Items.RAW_GOLD);
			}
			case "ash_coal" -> {
				minDrops = ModConfigs.DROPS.ashCoalOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.ashCoalOreMaxDrops.get();
				dropItem = new ItemStack(Items.COAL);
			}
			case "impure_iron" -> {
				minDrops = ModConfigs.DROPS.impureIronOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.impureIronOreMaxDrops.get();
				dropItem = new ItemStack(Items.RAW_IRON);
			}
			case "impure_gold" -> {
				minDrops = ModConfigs.DROPS.impureGoldOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.impureGoldOreMaxDrops.get();
				dropItem = new ItemStack(Items.RAW_GOLD);
			}
			case "lapis" -> {
				minDrops = ModConfigs.DROPS.lapisOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.lapisOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.lapisOreEnableFortune.get();
				dropItem = new ItemStack(Items.LAPIS_LAZULI);
			}
			case "redstone" -> {
				minDrops = ModConfigs.DROPS.redstoneOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.redstoneOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.redstoneOreEnableFortune.get();
				dropItem = new ItemStack(Items.REDSTONE);
			}
			case "emerald" -> {
				minDrops = ModConfigs.DROPS.emeraldOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.emeraldOreMaxDrops.get();
				dropItem = new ItemStack(Items.EMERALD);
			}
			case "copper" -> {
				minDrops = ModConfigs.DROPS.copperOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.copperOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.copperOreEnableFortune.get();
				dropItem = new ItemStack(Items.RAW_COPPER);
			}
			// An unknown ore type returns without rolling anything or spawning experience.
			default -> {
				return;
			}
		}
		// With min 1 and max 3, nextInt(3) gives 0 to 2, so the count is 1 to 3. If max is not
		// above min, the count is just min.
		int dropCount = minDrops + (maxDrops > minDrops ? random.nextInt(maxDrops - minDrops + 1) : 0);
		if (enableFortune && fortuneLevel > 0) {
			if (oreType.equals("lapis") || oreType.equals("copper") || oreType.equals("redstone")) {
				// With Fortune 3, nextInt(5) - 1 gives -1 to 3, clamped to 0 to 3. Both -1 and 0
				// become 0, which makes no bonus twice as likely. A base of 2 then becomes 2 to 8.
				int multiplier = random.nextInt(fortuneLevel + 2) - 1;
				if (multiplier < 0) {
					multiplier = 0;
				}
				dropCount = dropCount * (multiplier + 1);
			} else {
				// This is the additive form of the same roll. With Fortune 2, it adds 0 to 2, and
				// 0 has a 2-in-4 chance.
				int addDrops = random.nextInt(fortuneLevel + 2) - 1;
				if (addDrops < 0) {
					addDrops = 0;
				}
				dropCount += addDrops;
			}
		}
		int expAmount = 0;
		if (entity instanceof Player) {
			switch (oreType) {
				case "concentrated_coal" -> {
					// This gives 0 to 2, and a roll of 0 spawns no orb.
					expAmount = random.nextInt(3);
				}
				case "shard_diamond", "concentrated_diamond", "emerald" -> {
					// Each of these three types gets 3 to 7 experience.
					expAmount = 3 + random.nextInt(5);
				}
				case "lapis" -> {
					expAmount = 2 + random.nextInt(4);
				}
				case "redstone" -> {
					expAmount = 1 + random.nextInt(5);
				}
			}
			// Ore types with no case here keep 0 and spawn nothing.
			if (expAmount > 0 && world instanceof ServerLevel serverLevel) {
				// Adding 0.5 on each axis places the orb at the center of the block whose minimum
				// corner is x, y, z.
				ExperienceOrb expOrb = new ExperienceOrb(serverLevel, x + 0.5, y + 0.5, z + 0.5, expAmount);
				serverLevel.addFreshEntity(expOrb);
			}
		}
	}
}
