/*
 * Registers the /ores and /ore commands, both requiring permission level 2, and answers them by
 * reporting which of the mod's five biome tags contain the biome at the calling player's block
 * position. For each matching tag the matching display list is appended, then the always-present
 * list. The combined list is deduplicated in first-seen order, and one chat line is sent per
 * entry. The class keeps no mutable state: the tag keys and ore lists are constants shared by
 * every run.
 */
package net.mcreator.customoregen;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "custom_ore_gen", bus = EventBusSubscriber.Bus.GAME)
public class OresCommand {

    // Tags du mod (doivent correspondre à ceux dans tags/worldgen/biome/*.json)
    private static final TagKey<Biome> COLD_BIOMES_TAG = TagKey.create(Registries.BIOME,
            ResourceLocation.fromNamespaceAndPath("custom_ore_gen", "cold_biomes"));
    private static final TagKey<Biome> HOT_BIOMES_TAG = TagKey.create(Registries.BIOME,
            ResourceLocation.fromNamespaceAndPath("custom_ore_gen", "hot_biomes"));
    private static final TagKey<Biome> MOUNTAIN_BIOMES_TAG = TagKey.create(Registries.BIOME,
            ResourceLocation.fromNamespaceAndPath("custom_ore_gen", "mountain_biomes"));
    private static final TagKey<Biome> TEMPERED_BIOMES_TAG = TagKey.create(Registries.BIOME,
            ResourceLocation.fromNamespaceAndPath("custom_ore_gen", "tempered_biomes"));
    private static final TagKey<Biome> RARE_BIOMES_TAG = TagKey.create(Registries.BIOME,
            ResourceLocation.fromNamespaceAndPath("custom_ore_gen", "rare_biomes"));

    // Minerais par tag
    private static final List<String> COLD_ORES = Arrays.asList(
            "Lapis (stone) [Y: 0 à 32]",
            "Lapis (deepslate) [Y: -64 à 0]",
            "Diamant (deepslate) [Y: -64 à 0]");

    /**
     * Like the other ore lists, these strings are sent to chat verbatim; the Y ranges are plain
     * text and nothing here parses them.
     */
    private static final List<String> HOT_ORES = Arrays.asList(
            "Or Pur (stone) [Y: 0 à 256]",
            "Or Pur (deepslate) [Y: -64 à 0]",
            "Redstone (stone) [Y: -10 à 20]",
            "Redstone (deepslate) [Y: -80 à -30]",
            "Cuivre (haut) [Y: 15 à 256]",
            "Cuivre (bas) [Y: -64 à 0]");

    private static final List<String> MOUNTAIN_ORES = Arrays.asList(
            "Emeraude (haute altitude) [Y: 0 à 64]");

    private static final List<String> TEMPERED_ORES = Arrays.asList(
            "Charbon Concentre [Y: 0 à 70]",
            "Fer (stone) [Y: 0 à 100]",
            "Fer (deepslate) [Y: -64 à 0]");

    private static final List<String> RARE_ORES = Arrays.asList(
            "Emeraude (basse altitude) [Y: -64 à 0]");

    /**
     * Appended for every biome after the tag-specific entries, whatever tags matched.
     */
    private static final List<String> EVERYWHERE_ORES = Arrays.asList(
            "Diamant Shard (deepslate) [Y: -64 à -40]",
            "Bloc Diamant Shard [Y: 0 à 15]");

    /**
     * Both literals share the same requirement and executor, so /ore behaves exactly like /ores.
     */
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.literal("ores")
                .requires(source -> source.hasPermission(2))
                .executes(OresCommand::executeOres));

        dispatcher.register(Commands.literal("ore")
                .requires(source -> source.hasPermission(2))
                .executes(OresCommand::executeOres));
    }

    /**
     * Returns 0 when the source has no player entity, for example the server console or a command
     * block, and 1 after sending the full report.
     */
    private static int executeOres(CommandContext<CommandSourceStack> context) {
        if (!(context.getSource().getEntity() instanceof Player player)) {
            context.getSource().sendFailure(Component.literal("Cette commande ne peut etre utilisee que par un joueur"));
            return 0;
        }

        Level level = player.level();
        BlockPos pos = player.blockPosition();

        // Récupérer le biome
        Holder<Biome> biomeHolder = level.getBiome(pos);
        // unwrapKey is empty for a biome holder with no registry key; the plains key then only
        // affects the displayed name and ID, while the tag checks below still test the real
        // holder.
        ResourceKey<Biome> biomeKey = biomeHolder.unwrapKey().orElse(
                ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("minecraft", "plains")));
        ResourceLocation biomeId = biomeKey.location();
        // Only the path is shown in the header, e.g. minecraft:snowy_plains becomes snowy_plains;
        // the full ID follows on the next line.
        String biomeName = biomeId.getPath();

        // Header
        context.getSource().sendSuccess(() -> Component.literal("=== Minerais dans: " + biomeName + " ==="), true);
        context.getSource().sendSuccess(() -> Component.literal("Biome ID: " + biomeId), true);

        // Vérifier quels tags correspondent
        Set<String> foundTags = new HashSet<>();
        // foundTags is a HashSet, so the joined tag names may print in any order; foundOres keeps
        // the order cold, hot, mountain, tempered, rare, then everywhere.
        List<String> foundOres = new ArrayList<>();

        // The checks are independent, so a biome in both cold_biomes and mountain_biomes gets both
        // lists.
        if (isBiomeInTag(level, pos, COLD_BIOMES_TAG)) {
            foundTags.add("cold_biomes");
            foundOres.addAll(COLD_ORES);
        }
        if (isBiomeInTag(level, pos, HOT_BIOMES_TAG)) {
            foundTags.add("hot_biomes");
            foundOres.addAll(HOT_ORES);
        }
        if (isBiomeInTag(level, pos, MOUNTAIN_BIOMES_TAG)) {
            foundTags.add("mountain_biomes");
            foundOres.addAll(MOUNTAIN_ORES);
        }
        if (isBiomeInTag(level, pos, TEMPERED_BIOMES_TAG)) {
            foundTags.add("tempered_biomes");
            foundOres.addAll(TEMPERED_ORES);
        }
        if (isBiomeInTag(level, pos, RARE_BIOMES_TAG)) {
            foundTags.add("rare_biomes");
            foundOres.addAll(RARE_ORES);
        }

        // Les minerais "everywhere" s'appliquent toujours
        foundOres.addAll(EVERYWHERE_ORES);

        // Afficher les tags du mod
        if (!foundTags.isEmpty()) {
            context.getSource().sendSuccess(() -> Component.literal("Tags du mod: " + String.join(", ", foundTags)), true);
        } else {
            context.getSource().sendSuccess(() -> Component.literal("Tags du mod: aucun"), true);
        }

        // Afficher les minerais
        if (!foundOres.isEmpty()) {
            // LinkedHashSet drops repeated strings while keeping first-seen order, so an entry
            // contributed by two matched tags prints once, at its first position.
            Set<String> uniqueOres = new LinkedHashSet<>(foundOres);
            context.getSource().sendSuccess(() -> Component.literal("Minerais trouvables:"), true);
            for (String ore : uniqueOres) {
                context.getSource().sendSuccess(() -> Component.literal("  * " + ore), true);
            }
        } else {
            context.getSource().sendSuccess(() -> Component.literal("Aucun minerai specifique"), true);
        }

        return 1;
    }

    /**
     * Fetches the biome again on each call, so one command run performs five lookups at the same
     * position.
     */
    private static boolean isBiomeInTag(Level level, BlockPos pos, TagKey<Biome> tag) {
        return level.getBiome(pos).is(tag);
    }
}
