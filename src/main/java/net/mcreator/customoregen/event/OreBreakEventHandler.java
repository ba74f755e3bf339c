/*
 * Replaces the drops of the mod's ore blocks with configurable item counts when one is broken.
 * onBlockDrops maps the block to an ore key with getOreType and returns early under Silk Touch, so
 * the block itself drops. Otherwise addCustomDrops builds the replacement stack from the per-ore
 * config values and the tool's Fortune level. The new stacks replace the event's drop list, or are
 * spawned into the world if that list rejects changes. Finally the ore key and breaker are passed
 * to ConfigurableOreDropsProcedure, and blocks outside the mapping are left untouched.
 */
package net.mcreator.customoregen.event;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.customoregen.CustomOreGenMod;
import net.mcreator.customoregen.config.ModConfigs;
import net.mcreator.customoregen.init.CustomOreGenModBlocks;
import net.mcreator.customoregen.init.CustomOreGenModItems;
import net.mcreator.customoregen.procedures.ConfigurableOreDropsProcedure;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

@EventBusSubscriber
public class OreBreakEventHandler {

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        BlockState state = event.getState();
        Block block = state.getBlock();
        // null for any block not mapped in getOreType, which makes the whole handler do nothing
        // for that block.
        String oreType = getOreType(block);

        if (oreType != null) {
            ItemStack tool = event.getTool();
            boolean silkTouch = false;
            int fortuneLevel = 0;

            // An empty hand keeps Fortune 0 and no Silk Touch; otherwise the enchantment keys are
            // resolved to holders through the level's registry access before their level on the
            // tool can be read.
            if (!tool.isEmpty()) {
                HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry = event.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
                fortuneLevel = EnchantmentHelper.getItemEnchantmentLevel(enchantmentRegistry.getOrThrow(Enchantments.FORTUNE), tool);
                silkTouch = EnchantmentHelper.getItemEnchantmentLevel(enchantmentRegistry.getOrThrow(Enchantments.SILK_TOUCH), tool) > 0;
            }
            // Returning here skips both the replacement drops and the procedure call below.
            if (silkTouch) {
                return; // Laisser le drop par défaut (le bloc lui-même)
            }

            List<ItemStack> newDrops = new ArrayList<>();
            addCustomDrops(newDrops, oreType, fortuneLevel, event.getLevel().getRandom());

            try {
                // Clearing first means only the configured drops remain; if addCustomDrops
                // produced nothing, the block drops nothing at all.
                event.getDrops().clear(); // Supprimer les drops originaux (le bloc de minerai)
                // Ajouter les nouveaux drops
                for (ItemStack stack : newDrops) {
                    // Items appear at the block's centre, e.g. a block at (10, 64, -3) spawns them
                    // at (10.5, 64.5, -2.5).
                    ItemEntity itemEntity = new ItemEntity(event.getLevel(), event.getPos().getX() + 0.5, event.getPos().getY() + 0.5, event.getPos().getZ() + 0.5, stack);
                    itemEntity.setDefaultPickUpDelay(); // Empêche le ramassage immédiat
                    event.getDrops().add(itemEntity);
                }
            } catch (UnsupportedOperationException e) {
                // Si on ne peut pas modifier la liste, on fait apparaître les nouveaux drops directement dans le monde
                 for (ItemStack stack : newDrops) {
                    // Same centring and pickup delay as above, but the entity is added to the
                    // level directly instead of through the event's list.
                    ItemEntity itemEntity = new ItemEntity(event.getLevel(), event.getPos().getX() + 0.5, event.getPos().getY() + 0.5, event.getPos().getZ() + 0.5, stack);
                    itemEntity.setDefaultPickUpDelay();
                    event.getLevel().addFreshEntity(itemEntity);
                }
                CustomOreGenMod.LOGGER.warn("Could not modify BlockDropsEvent for {} at {}. Drops might be duplicated.", oreType, event.getPos());
            }


            // The procedure runs only when a breaking entity is present, and receives the same ore
            // key that chose the drops.
            if (event.getBreaker() != null) {
                ConfigurableOreDropsProcedure.execute(
                    event.getLevel(),
                    event.getPos().getX(),
                    event.getPos().getY(),
                    event.getPos().getZ(),
                    event.getBreaker(),
                    oreType
                );
            }
        }
    }

    /**
     * Stone and deepslate variants share one key, so both read the same config entries; only the
     * deepslate diamond block maps to concentrated_diamond.
     */
    private static String getOreType(Block block) {
        if (block == CustomOreGenModBlocks.SHARDDIAMONDBLOCKORE.get() || block == CustomOreGenModBlocks.DEEPSLATESHARDDIAMONDORE.get()) {
            return "shard_diamond";
        } else if (block == CustomOreGenModBlocks.CONCENTRATEDCOALORE.get()) {
            return "concentrated_coal";
        } else if (block == CustomOreGenModBlocks.PUREGOLDENORE.get() || block == CustomOreGenModBlocks.DEEPSLATEPUREGOLDENORE.get()) {
            return "pure_golden";
        } else if (block == CustomOreGenModBlocks.IRONORE.get() || block == CustomOreGenModBlocks.DEEPSLATEIRONORE.get()) {
            return "impure_iron";
        } else if (block == CustomOreGenModBlocks.DEEPSLATEDIAMONDORE.get()) { // Pour concentrated_diamond (deepslate)
             return "concentrated_diamond";
        } else if (block == CustomOreGenModBlocks.LAPISORE.get() || block == CustomOreGenModBlocks.DEEPSLATELAPISORE.get()) {
            return "lapis";
        } else if (block == CustomOreGenModBlocks.REDSTONEORE.get() || block == CustomOreGenModBlocks.DEEPSLATEREDSTONEORE.get()) {
            return "redstone";
        } else if (block == CustomOreGenModBlocks.HIGHEMERALDORE.get() || block == CustomOreGenModBlocks.LOWEREMERALDORE.get()) {
            return "emerald";
        } else if (block == CustomOreGenModBlocks.COPPERHIGHORE.get() || block == CustomOreGenModBlocks.COPPERLOWERORE.get()) {
            return "copper";
        }
        return null;
    }

    /**
     * Reads the ore's min, max and Fortune switch from ModConfigs.DROPS, then appends at most one
     * stack of the mapped item; unknown keys return without adding anything.
     */
    private static void addCustomDrops(List<ItemStack> drops, String oreType, int fortuneLevel, RandomSource random) {
        int minDrops = 1;
        int maxDrops = 1;
        // pure_golden, impure_iron and emerald never overwrite this, so Fortune always applies to
        // them, using the additive bonus.
        boolean enableFortune = true; // Valeur par défaut si la config n'a pas d'option pour ce minerai
        ItemStack dropItem = ItemStack.EMPTY;

        // Récupérer les valeurs de la configuration basées sur oreType
        switch (oreType) {
            case "shard_diamond":
                minDrops = ModConfigs.DROPS.shardDiamondOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.shardDiamondOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.shardDiamondOreEnableFortune.get();
                dropItem = new ItemStack(CustomOreGenModItems.DIAMONDSHARD.get());
                break;
            case "concentrated_diamond":
                minDrops = ModConfigs.DROPS.concentratedDiamondOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.concentratedDiamondOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.concentratedDiamondOreEnableFortune.get();
                dropItem = new ItemStack(Items.DIAMOND);
                break;
            case "concentrated_coal":
                minDrops = ModConfigs.DROPS.concentratedCoalOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.concentratedCoalOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.concentratedCoalOreEnableFortune.get();
                dropItem = new ItemStack(Items.COAL);
                break;
            case "pure_golden":
                minDrops = ModConfigs.DROPS.pureGoldenOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.pureGoldenOreMaxDrops.get();
                dropItem = new ItemStack(Items.RAW_GOLD);
                break;
            case "impure_iron":
                minDrops = ModConfigs.DROPS.impureIronOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.impureIronOreMaxDrops.get();
                dropItem = new ItemStack(Items.RAW_IRON);
                break;
            case "lapis":
                minDrops = ModConfigs.DROPS.lapisOreMinDrops.get(); // Utilise les drops min/max de la config
                maxDrops = ModConfigs.DROPS.lapisOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.lapisOreEnableFortune.get();
                dropItem = new ItemStack(Items.LAPIS_LAZULI);
                break;
            case "redstone":
                minDrops = ModConfigs.DROPS.redstoneOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.redstoneOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.redstoneOreEnableFortune.get();
                dropItem = new ItemStack(Items.REDSTONE);
                break;
            case "emerald":
                minDrops = ModConfigs.DROPS.emeraldOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.emeraldOreMaxDrops.get();
                dropItem = new ItemStack(Items.EMERALD);
                break;
            case "copper":
                minDrops = ModConfigs.DROPS.copperOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.copperOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.copperOreEnableFortune.get();
                dropItem = new ItemStack(Items.RAW_COPPER);
                break;
            default:
                return; // Type de minerai inconnu
        }

        if (dropItem.isEmpty()) {
            return;
        }

        // Calculer la quantité de base
        int dropCount = minDrops + (maxDrops > minDrops ? random.nextInt(maxDrops - minDrops + 1) : 0);

        // Appliquer le bonus de fortune si activé et si le niveau de fortune > 0
        if (enableFortune && fortuneLevel > 0) {
            // Logiques de fortune différentes selon le minerai
            if (oreType.equals("lapis") || oreType.equals("copper") || oreType.equals("redstone")) {
                // Pour ces minerais, la fortune multiplie la quantité de base
                int fortuneMultiplier = random.nextInt(fortuneLevel + 2) -1 ; // random 0 to F+1, then -1
                 // Clamping maps both -1 and 0 to 0. For Fortune 3, nextInt(5) gives a multiplier
                 // of 0 with probability 2/5 and 1, 2 or 3 with 1/5 each, so the count is
                 // multiplied by 1 to 4; a base of 5 becomes 5, 10, 15 or 20.
                 if (fortuneMultiplier < 0) fortuneMultiplier = 0; // S'assurer que le multiplicateur n'est pas négatif
                dropCount *= (fortuneMultiplier + 1);
            } else { // autres minerais
                // Pour ceux-ci, la fortune ajoute des items supplémentaires
                int fortuneBonus = random.nextInt(fortuneLevel + 2) - 1; // random 0 to F+1, then -1
                // Same 0 to fortuneLevel range as the multiplier, but added: Fortune 2 with a base
                // of 1 gives 1, 2 or 3 drops, with 1 at probability 2/4.
                if (fortuneBonus < 0) fortuneBonus = 0;
                dropCount += fortuneBonus;
            }
        }
        // Si la fortune n'est pas activée pour ce type de minerai dans la config, on l'ignore

        if (dropCount > 0) {
            // dropCount is minDrops plus a uniform extra of 0 to (max - min): min 2 and max 4 give
            // 2, 3 or 4. When max is not above min, the count is exactly min, and a result of zero
            // or less adds no stack.
            dropItem.setCount(dropCount);
            drops.add(dropItem);
        }
    }
}
