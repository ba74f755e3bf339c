/*
 * Declares the mod's settings as one NeoForge config spec. A static initializer opens a single
 * top-level section, then lets four nested holder classes add their own subsections and typed,
 * range-checked entries to one shared builder. It then closes the section and freezes the result
 * into SPEC. Each holder keeps the handles it defines, so other code reads settings through
 * ORE_GEN, TOOL_STATS, DROPS or FEATURES rather than by key. Because every definition passes
 * through the same builder, the order of push, define and pop calls decides where each key lands
 * in the file.
 */
package net.mcreator.customoregen.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * All members are static and are set up once, when the JVM first initializes the class.
 */
public class ModConfigs {
    /**
     * Shared by every holder constructor. It must be declared above the static block, because Java
     * runs static initializers in textual order and the block already uses it.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Assigned last, after every section has been defined, so the spec covers all the entries
     * below.
     */
    public static final ModConfigSpec SPEC;
    
    /**
     * Handles to the defined entries, grouped by area. Each is assigned exactly once, in the
     * static block below.
     */
    public static final OreGenConfig ORE_GEN;
    public static final ToolStatsConfig TOOL_STATS;
    public static final DropsConfig DROPS;
    public static final FeatureToggleConfig FEATURES;
    
    static {
        // Opens the outer section that every entry lives under, so a full key path starts here,
        // for example Custom Ore Gem Configuration > ore_generation > shard_diamond_ore >
        // minHeight.
        BUILDER.push("Custom Ore Gem Configuration");
        
        // Each constructor pushes and pops its own sections and returns the builder to this outer
        // level. The call order here is therefore the order the sections appear in, and none of
        // them nests inside another.
        ORE_GEN = new OreGenConfig(BUILDER);
        TOOL_STATS = new ToolStatsConfig(BUILDER);
        DROPS = new DropsConfig(BUILDER);
        FEATURES = new FeatureToggleConfig(BUILDER);
        
        // Closes the outer section opened above, which brings the builder back to the root before
        // it is built.
        BUILDER.pop();
        // Turns every definition made above into the spec that loaded files are validated against.
        SPEC = BUILDER.build();
    }
    
    /**
     * Reports whether NeoForge has loaded config data into SPEC. Reading a value through a handle
     * before then fails, so code that may run early can check this first.
     */
    public static boolean isLoaded() {
        return SPEC.isLoaded();
    }
    
    /**
     * World-generation settings: vertical bounds, veins per chunk and vein size for the custom
     * ores, each under its own subsection of ore_generation.
     */
    public static class OreGenConfig {
        // Shard Diamond Ore
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondOreMinHeight;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondOreMaxHeight;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondOreCount;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondOreSize;
        
        // Concentrated Diamond Ore
        public final ModConfigSpec.ConfigValue<Integer> concentratedDiamondOreCount;
        public final ModConfigSpec.ConfigValue<Integer> concentratedDiamondOreSize;
        
        // Pure Golden Ore
        public final ModConfigSpec.ConfigValue<Integer> pureGoldenOreCount;
        public final ModConfigSpec.ConfigValue<Integer> pureGoldenOreMinHeight;
        public final ModConfigSpec.ConfigValue<Integer> pureGoldenOreMaxHeight;
        
        // Concentrated Coal Ore
        public final ModConfigSpec.ConfigValue<Integer> concentratedCoalOreCount;
        
        // Impure Ores
        public final ModConfigSpec.ConfigValue<Integer> impureIronOreCount;
        public final ModConfigSpec.ConfigValue<Integer> impureGoldOreCount;
        
        // Emerald Ores
        public final ModConfigSpec.ConfigValue<Integer> highEmeraldOreCount;
        public final ModConfigSpec.ConfigValue<Integer> lowerEmeraldOreCount;
        
        // Copper Ores
        public final ModConfigSpec.ConfigValue<Integer> highCopperOreCount;
        public final ModConfigSpec.ConfigValue<Integer> lowerCopperOreCount;
        
        /**
         * Every push here has a matching pop, including the final one for ore_generation. The
         * builder therefore leaves at the depth it entered, which the chained holder constructors
         * in the static block rely on.
         */
        public OreGenConfig(ModConfigSpec.Builder builder) {
            builder.push("ore_generation");
            
            builder.push("shard_diamond_ore");
            // comment() attaches its text to the next define only. defineInRange returns an int
            // handle whose value must lie between -64 and 320; a file value outside that range
            // fails validation and is reset to the default 0 when the config is corrected.
            shardDiamondOreMinHeight = builder.comment("Minimum height for Shard Diamond Ore generation (default: 0)")
                    .defineInRange("minHeight", 0, -64, 320);
            // Min and max are each checked only against their own range, not against each other. A
            // file may therefore hold minHeight 20 with maxHeight 15, and readers get the pair
            // exactly as written.
            shardDiamondOreMaxHeight = builder.comment("Maximum height for Shard Diamond Ore generation (default: 15)")
                    .defineInRange("maxHeight", 15, -64, 320);
            // Example: a file value of 25 is above the limit 20, so correction resets it to 1. A
            // value of 0 passes validation.
            shardDiamondOreCount = builder.comment("Number of Shard Diamond Ore veins per chunk (default: 1)")
                    .defineInRange("veinsPerChunk", 1, 0, 20);
            shardDiamondOreSize = builder.comment("Size of Shard Diamond Ore veins (default: 8)")
                    .defineInRange("veinSize", 8, 1, 32);
            builder.pop();
            
            // Key names such as veinsPerChunk and veinSize repeat across sections. They stay
            // distinct only because each lives under its own pushed section.
            builder.push("concentrated_diamond_ore");
            concentratedDiamondOreCount = builder.comment("Number of Concentrated Diamond Ore veins per chunk (default: 1)")
                    .defineInRange("veinsPerChunk", 1, 0, 20);
            concentratedDiamondOreSize = builder.comment("Size of Concentrated Diamond Ore veins (default: 8)")
                    .defineInRange("veinSize", 8, 1, 32);
            builder.pop();
            
            builder.push("pure_golden_ore");
            pureGoldenOreCount = builder.comment("Number of Pure Golden Ore veins per chunk (default: 4)")
                    .defineInRange("veinsPerChunk", 4, 0, 20);
            pureGoldenOreMinHeight = builder.comment("Minimum height for Pure Golden Ore generation (default: 0)")
                    .defineInRange("minHeight", 0, -64, 320);
            // The default 320 equals the range's upper limit, so by default this ore spans Y 0 to
            // 320.
            pureGoldenOreMaxHeight = builder.comment("Maximum height for Pure Golden Ore generation (default: 320)")
                    .defineInRange("maxHeight", 320, -64, 320);
            builder.pop();
            
            // Only a vein count is configurable for this ore; it has no height or size entries.
            builder.push("concentrated_coal_ore");
            concentratedCoalOreCount = builder.comment("Number of Concentrated Coal Ore veins per chunk (default: 2)")
                    .defineInRange("veinsPerChunk", 2, 0, 20);
            builder.pop();
            
            // Two ores share one section, so their keys carry iron and gold prefixes to stay
            // apart.
            builder.push("impure_ores");
            impureIronOreCount = builder.comment("Number of Impure Iron Ore veins per chunk (default: 2)")
                    .defineInRange("ironVeinsPerChunk", 2, 0, 20);
            impureGoldOreCount = builder.comment("Number of Impure Gold Ore veins per chunk (default: 2)")
                    .defineInRange("goldVeinsPerChunk", 2, 0, 20);
            builder.pop();
            
            builder.push("emerald_ores");
            highEmeraldOreCount = builder.comment("Number of High Emerald Ore veins per chunk (default: 1)")
                    .defineInRange("highVeinsPerChunk", 1, 0, 20);
            lowerEmeraldOreCount = builder.comment("Number of Lower Emerald Ore veins per chunk (default: 1)")
                    .defineInRange("lowerVeinsPerChunk", 1, 0, 20);
            builder.pop();
            
            builder.push("copper_ores");
            // These reuse the key names of the emerald section (highVeinsPerChunk,
            // lowerVeinsPerChunk); only the section name tells them apart.
            highCopperOreCount = builder.comment("Number of High Copper Ore veins per chunk (default: 2)")
                    .defineInRange("highVeinsPerChunk", 2, 0, 20);
            lowerCopperOreCount = builder.comment("Number of Lower Copper Ore veins per chunk (default: 2)")
                    .defineInRange("lowerVeinsPerChunk", 2, 0, 20);
            builder.pop();
            
            // Closes ore_generation. Without it, tool_stats and every later section would nest
            // inside ore_generation and their key paths would change.
            builder.pop();
        }
    }
    
    /**
     * Tool and armor stats. Integer entries hold the handle that defineInRange returns for int
     * arguments, typed as ConfigValue<Integer>. Speeds, toughness and knockback resistance use the
     * double overload, which returns DoubleValue.
     */
    public static class ToolStatsConfig {
        // Shard Diamond Pickaxe
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondPickaxeDurability;
        public final ModConfigSpec.DoubleValue shardDiamondPickaxeSpeed;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondPickaxeAttackDamage;
        
        // Shard Diamond Axe
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondAxeDurability;
        public final ModConfigSpec.DoubleValue shardDiamondAxeSpeed;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondAxeAttackDamage;
        
        // Shard Diamond Shovel
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondShovelDurability;
        public final ModConfigSpec.DoubleValue shardDiamondShovelSpeed;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondShovelAttackDamage;
        
        // Shard Diamond Paxel
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondPaxelDurability;
        public final ModConfigSpec.DoubleValue shardDiamondPaxelSpeed;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondPaxelAttackDamage;
        
        // Shard Diamond Armor
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondHelmetDurability;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondChestplateDurability;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondLeggingsDurability;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondBootsDurability;
        public final ModConfigSpec.DoubleValue shardDiamondArmorToughness;
        public final ModConfigSpec.DoubleValue shardDiamondArmorKnockbackResistance;
        
        /**
         * Tool entries go under tool_stats.shard_diamond_tools and armor entries under
         * tool_stats.shard_diamond_armor, then the builder pops back out of tool_stats.
         */
        public ToolStatsConfig(ModConfigSpec.Builder builder) {
            builder.push("tool_stats");
            
            builder.push("shard_diamond_tools");
            // The lower bound of 1 keeps the stored durability positive. Every tool and armor
            // durability here shares the upper bound of 5000.
            shardDiamondPickaxeDurability = builder.comment("Durability of Shard Diamond Pickaxe (default: 450)")
                    .defineInRange("pickaxeDurability", 450, 1, 5000);
            // The literals 7.0, 0.1 and 20.0 are doubles, which selects the double overload. The
            // lower bound 0.1 keeps the stored speed above zero.
            shardDiamondPickaxeSpeed = builder.comment("Mining speed of Shard Diamond Pickaxe (default: 7.0)")
                    .defineInRange("pickaxeSpeed", 7.0, 0.1, 20.0);
            shardDiamondPickaxeAttackDamage = builder.comment("Attack damage of Shard Diamond Pickaxe (default: 1)")
                    .defineInRange("pickaxeAttackDamage", 1, 0, 20);
            
            shardDiamondAxeDurability = builder.comment("Durability of Shard Diamond Axe (default: 450)")
                    .defineInRange("axeDurability", 450, 1, 5000);
            shardDiamondAxeSpeed = builder.comment("Mining speed of Shard Diamond Axe (default: 7.0)")
                    .defineInRange("axeSpeed", 7.0, 0.1, 20.0);
            shardDiamondAxeAttackDamage = builder.comment("Attack damage of Shard Diamond Axe (default: 6)")
                    .defineInRange("axeAttackDamage", 6, 0, 20);
            
            shardDiamondShovelDurability = builder.comment("Durability of Shard Diamond Shovel (default: 450)")
                    .defineInRange("shovelDurability", 450, 1, 5000);
            shardDiamondShovelSpeed = builder.comment("Mining speed of Shard Diamond Shovel (default: 4.0)")
                    .defineInRange("shovelSpeed", 4.0, 0.1, 20.0);
            shardDiamondShovelAttackDamage = builder.comment("Attack damage of Shard Diamond Shovel (default: 2)")
                    .defineInRange("shovelAttackDamage", 2, 0, 20);
            
            // All four tools share one section, so each key starts with the tool name (pickaxe,
            // axe, shovel, paxel) to stay distinct.
            shardDiamondPaxelDurability = builder.comment("Durability of Shard Diamond Paxel (default: 800)")
                    .defineInRange("paxelDurability", 800, 1, 5000);
            shardDiamondPaxelSpeed = builder.comment("Mining speed of Shard Diamond Paxel (default: 6.5)")
                    .defineInRange("paxelSpeed", 6.5, 0.1, 20.0);
            shardDiamondPaxelAttackDamage = builder.comment("Attack damage of Shard Diamond Paxel (default: 4)")
                    .defineInRange("paxelAttackDamage", 4, 0, 20);
            builder.pop();
            
            builder.push("shard_diamond_armor");
            // Each armor piece has its own durability, defaulting from 230 for boots up to 300 for
            // the chestplate, all limited to 1 to 5000.
            shardDiamondHelmetDurability = builder.comment("Durability of Shard Diamond Helmet (default: 250)")
                    .defineInRange("helmetDurability", 250, 1, 5000);
            shardDiamondChestplateDurability = builder.comment("Durability of Shard Diamond Chestplate (default: 300)")
                    .defineInRange("chestplateDurability", 300, 1, 5000);
            shardDiamondLeggingsDurability = builder.comment("Durability of Shard Diamond Leggings (default: 280)")
                    .defineInRange("leggingsDurability", 280, 1, 5000);
            shardDiamondBootsDurability = builder.comment("Durability of Shard Diamond Boots (default: 230)")
                    .defineInRange("bootsDurability", 230, 1, 5000);
            // Toughness and knockback resistance are single values for the whole set, not per
            // piece.
            shardDiamondArmorToughness = builder.comment("Toughness of Shard Diamond Armor (default: 1.0)")
                    .defineInRange("armorToughness", 1.0, 0.0, 10.0);
            // Limited to 0.0 to 1.0; a file value outside that is reset to the default 0.0 on
            // correction.
            shardDiamondArmorKnockbackResistance = builder.comment("Knockback resistance of Shard Diamond Armor (default: 0.0)")
                    .defineInRange("armorKnockbackResistance", 0.0, 0.0, 1.0);
            builder.pop();
            
            builder.pop();
        }
    }
    
    /**
     * Drop settings per ore: min and max item counts, Fortune switches for some ores only, and one
     * experience value placed directly under drops. Pure golden, ash coal, impure and emerald
     * entries have count bounds but no Fortune switch.
     */
    public static class DropsConfig {
        // Shard Diamond Ore
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondOreMaxDrops;
        /**
         * define with a boolean default returns a BooleanValue. This field and
         * concentratedDiamondOreEnableFortune hold it through its ConfigValue<Boolean> supertype,
         * while the other switches keep the BooleanValue type; either way it is read with get().
         */
        public final ModConfigSpec.ConfigValue<Boolean> shardDiamondOreEnableFortune;
        
        // Concentrated Diamond Ore
        public final ModConfigSpec.ConfigValue<Integer> concentratedDiamondOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> concentratedDiamondOreMaxDrops;
        public final ModConfigSpec.ConfigValue<Boolean> concentratedDiamondOreEnableFortune;
        
        // Concentrated Coal Ore
        public final ModConfigSpec.ConfigValue<Integer> concentratedCoalOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> concentratedCoalOreMaxDrops;
        public final ModConfigSpec.BooleanValue concentratedCoalOreEnableFortune;
        
        // Pure Golden Ore
        public final ModConfigSpec.ConfigValue<Integer> pureGoldenOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> pureGoldenOreMaxDrops;
        
        // Ash Coal Ore
        public final ModConfigSpec.ConfigValue<Integer> ashCoalOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> ashCoalOreMaxDrops;
        
        // Impure Ores
        public final ModConfigSpec.ConfigValue<Integer> impureIronOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> impureIronOreMaxDrops;
        public final ModConfigSpec.ConfigValue<Integer> impureGoldOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> impureGoldOreMaxDrops;
        
        // Vanilla Ore Variants
        public final ModConfigSpec.ConfigValue<Integer> lapisOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> lapisOreMaxDrops;
        public final ModConfigSpec.BooleanValue lapisOreEnableFortune;
        public final ModConfigSpec.ConfigValue<Integer> redstoneOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> redstoneOreMaxDrops;
        public final ModConfigSpec.BooleanValue redstoneOreEnableFortune;
        
        public final ModConfigSpec.ConfigValue<Integer> emeraldOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> emeraldOreMaxDrops;
        
        public final ModConfigSpec.ConfigValue<Integer> copperOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> copperOreMaxDrops;
        public final ModConfigSpec.BooleanValue copperOreEnableFortune;
        
        public final ModConfigSpec.ConfigValue<Integer> oreExperienceDrops;
        
        /**
         * Each ore group gets its own subsection of drops, and the experience entry is defined
         * last, at the drops level.
         */
        public DropsConfig(ModConfigSpec.Builder builder) {
            builder.push("drops");
            
            builder.push("shard_diamond_ore");
            // Counts may be 0 to 64, and min and max are validated separately. A file may
            // therefore hold minDrops 3 with maxDrops 2, and nothing here reorders them.
            shardDiamondOreMinDrops = builder.comment("Minimum shards dropped by Shard Diamond Ore (default: 1)")
                    .defineInRange("minDrops", 1, 0, 64);
            shardDiamondOreMaxDrops = builder.comment("Maximum shards dropped by Shard Diamond Ore (default: 2)")
                    .defineInRange("maxDrops", 2, 0, 64);
            shardDiamondOreEnableFortune = builder.comment("Enable Fortune enchantment on Shard Diamond Ore (default: true)")
                    .define("enableFortune", true);
            builder.pop();
            
            builder.push("concentrated_diamond_ore");
            // Uses the same key names as the shard section; the concentrated_diamond_ore section
            // keeps them apart.
            concentratedDiamondOreMinDrops = builder.comment("Minimum diamonds dropped by Deepslate Diamond Ore (default: 1) - vanilla equivalent")
                    .defineInRange("minDrops", 1, 0, 64);
            concentratedDiamondOreMaxDrops = builder.comment("Maximum diamonds dropped by Deepslate Diamond Ore (default: 1) - vanilla equivalent")
                    .defineInRange("maxDrops", 1, 0, 64);
            concentratedDiamondOreEnableFortune = builder.comment("Enable Fortune enchantment on Deepslate Diamond Ore (default: true) - vanilla equivalent")
                    .define("enableFortune", true);
            builder.pop();
            
            builder.push("concentrated_coal_ore");
            concentratedCoalOreMinDrops = builder.comment("Minimum coal dropped by Concentrated Coal Ore (default: 1) - vanilla equivalent")
                    .defineInRange("minDrops", 1, 0, 64);
            concentratedCoalOreMaxDrops = builder.comment("Maximum coal dropped by Concentrated Coal Ore (default: 1) - vanilla equivalent")
                    .defineInRange("maxDrops", 1, 0, 64);
            concentratedCoalOreEnableFortune = builder.comment("Enable Fortune enchantment on Concentrated Coal Ore (default: true) - vanilla equivalent")
                    .define("enableFortune", true);
            builder.pop();
            
            builder.push("pure_golden_ore");
            pureGoldenOreMinDrops = builder.comment("Minimum raw gold dropped by Pure Golden Ore (default: 1) - vanilla equivalent")
                    .defineInRange("minDrops", 1, 0, 64);
            pureGoldenOreMaxDrops = builder.comment("Maximum raw gold dropped by Pure Golden Ore (default: 1) - vanilla equivalent")
                    .defineInRange("maxDrops", 1, 0, 64);
            builder.pop();
            
            builder.push("ash_coal_ore");
            ashCoalOreMinDrops = builder.comment("Minimum ash coal dropped by Ash Coal Ore (default: 1)")
                    .defineInRange("minDrops", 1, 0, 64);
            ashCoalOreMaxDrops = builder.comment("Maximum ash coal dropped by Ash Coal Ore (default: 2)")
                    .defineInRange("maxDrops", 2, 0, 64);
            builder.pop();
            
            builder.push("impure_ores");
            impureIronOreMinDrops = builder.comment("Minimum raw iron dropped by Iron Ore (default: 1) - vanilla equivalent")
                    .defineInRange("ironMinDrops", 1, 0, 64);
            impureIronOreMaxDrops = builder.comment("Maximum raw iron dropped by Iron Ore (default: 1) - vanilla equivalent")
                    .defineInRange("ironMaxDrops", 1, 0, 64);
            impureGoldOreMinDrops = builder.comment("Minimum raw gold dropped by Impure Gold Ore (default: 1)")
                    .defineInRange("goldMinDrops", 1, 0, 64);
            impureGoldOreMaxDrops = builder.comment("Maximum raw gold dropped by Impure Gold Ore (default: 1)")
                    .defineInRange("goldMaxDrops", 1, 0, 64);
            builder.pop();
            
            // Lapis, redstone, emerald and copper share one section, so each key is prefixed with
            // the ore name.
            builder.push("vanilla_ore_variants");
            lapisOreMinDrops = builder.comment("Minimum lapis dropped (default: 4) - vanilla equivalent")
                    .defineInRange("lapisMinDrops", 4, 0, 64);
            lapisOreMaxDrops = builder.comment("Maximum lapis dropped (default: 9) - vanilla equivalent")
                    .defineInRange("lapisMaxDrops", 9, 0, 64);
            lapisOreEnableFortune = builder.comment("Enable Fortune enchantment on Lapis Ore (default: true) - vanilla equivalent")
                    .define("lapisEnableFortune", true);
            
            redstoneOreMinDrops = builder.comment("Minimum redstone dropped (default: 4) - vanilla equivalent")
                    .defineInRange("redstoneMinDrops", 4, 0, 64);
            redstoneOreMaxDrops = builder.comment("Maximum redstone dropped (default: 5) - vanilla equivalent")
                    .defineInRange("redstoneMaxDrops", 5, 0, 64);
            redstoneOreEnableFortune = builder.comment("Enable Fortune enchantment on Redstone Ore (default: true) - vanilla equivalent")
                    .define("redstoneEnableFortune", true);
            
            emeraldOreMinDrops = builder.comment("Minimum emerald dropped (default: 1) - vanilla equivalent")
                    .defineInRange("emeraldMinDrops", 1, 0, 64);
            emeraldOreMaxDrops = builder.comment("Maximum emerald dropped (default: 1) - vanilla equivalent")
                    .defineInRange("emeraldMaxDrops", 1, 0, 64);
            
            copperOreMinDrops = builder.comment("Minimum raw copper dropped (default: 2) - vanilla equivalent")
                    .defineInRange("copperMinDrops", 2, 0, 64);
            copperOreMaxDrops = builder.comment("Maximum raw copper dropped (default: 5) - vanilla equivalent")
                    .defineInRange("copperMaxDrops", 5, 0, 64);
            copperOreEnableFortune = builder.comment("Enable Fortune enchantment on Copper Ore (default: true) - vanilla equivalent")
                    .define("copperEnableFortune", true);
            // Closes vanilla_ore_variants before the next definition, which places oreExperience
            // directly under drops. Defining it before this pop would move it into the variants
            // section and change its key path.
            builder.pop();
            
            // Allows 0 to 100, a wider ceiling than the 64 used for item counts.
            oreExperienceDrops = builder.comment("Experience dropped when mining custom ores (default: 2)")
                    .defineInRange("oreExperience", 2, 0, 100);
            // Closes drops and returns the builder to the outer section.
            builder.pop();
        }
    }
    
    /**
     * On/off switches, all in one features section and all defaulting to true, so a freshly
     * generated file has every feature on.
     */
    public static class FeatureToggleConfig {
        public final ModConfigSpec.ConfigValue<Boolean> enableShardDiamondTools;
        public final ModConfigSpec.ConfigValue<Boolean> enableShardDiamondOre;
        public final ModConfigSpec.ConfigValue<Boolean> enableConcentratedOres;
        public final ModConfigSpec.ConfigValue<Boolean> enableImpureOres;
        public final ModConfigSpec.ConfigValue<Boolean> enableAshCoalOre;
        public final ModConfigSpec.ConfigValue<Boolean> enablePureGoldenOre;
        public final ModConfigSpec.ConfigValue<Boolean> enableCustomEmeraldOres;
        public final ModConfigSpec.ConfigValue<Boolean> enableCustomCopperOres;
        public final ModConfigSpec.ConfigValue<Boolean> enableVanillaOreVariants;
        
        /**
         * No subsections here: each key sits directly under features and has the same name as its
         * field.
         */
        public FeatureToggleConfig(ModConfigSpec.Builder builder) {
            builder.push("features");
            enableShardDiamondTools = builder.comment("Enable Shard Diamond Tools (default: true)")
                    .define("enableShardDiamondTools", true);
            enableShardDiamondOre = builder.comment("Enable Shard Diamond Ore generation (default: true)")
                    .define("enableShardDiamondOre", true);
            enableConcentratedOres = builder.comment("Enable Concentrated Ores (Diamond, Coal) (default: true)")
                    .define("enableConcentratedOres", true);
            enableImpureOres = builder.comment("Enable Impure Ores (Iron, Gold) (default: true)")
                    .define("enableImpureOres", true);
            enableAshCoalOre = builder.comment("Enable Ash Coal Ore (default: true)")
                    .define("enableAshCoalOre", true);
            enablePureGoldenOre = builder.comment("Enable Pure Golden Ore (default: true)")
                    .define("enablePureGoldenOre", true);
            enableCustomEmeraldOres = builder.comment("Enable Custom Emerald Ores (High, Lower) (default: true)")
                    .define("enableCustomEmeraldOres", true);
            enableCustomCopperOres = builder.comment("Enable Custom Copper Ores (High, Lower) (default: true)")
                    .define("enableCustomCopperOres", true);
            enableVanillaOreVariants = builder.comment("Enable Vanilla Ore variants (Iron, Redstone, Lapis, etc.) (default: true)")
                    .define("enableVanillaOreVariants", true);
            builder.pop();
        }
    }
}
