/*
 * Checks config loading through the test ModLoader. When no file exists, starting the loader
 * writes the common TOML with its sections, comments and defaults. When a partial file exists, its
 * values are read, and out-of-range values are brought into range both in memory and in the file.
 */
package net.mcreator.customoregen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.customoregen.config.ModConfigs;
import net.minecraft.util.RandomSource;
import standin.ModLoader;

class ConfigTest {
    @Test
    void missingFileIsWrittenWithEveryDefaultAndComment(@TempDir Path gameDir) throws Exception {
        // The test makes no other call before reading the file, so constructing the loader alone
        // must create it.
        new ModLoader(gameDir, RandomSource.create());

        String written = Files.readString(gameDir.resolve("config/custom_ore_gen-common.toml"));
        assertTrue(written.contains("[\"Custom Ore Gem Configuration\".drops]"), written);
        assertTrue(written.contains("#Experience dropped when mining custom ores (default: 2)"), written);
        assertTrue(written.contains("oreExperience = 2"), written);
        assertTrue(written.contains("enableVanillaOreVariants = true"), written);
        // 9 is the default lapis maximum, read back through the spec rather than from the text.
        assertEquals(9, ModConfigs.DROPS.lapisOreMaxDrops.get());
    }

    @Test
    void valuesInTheFileAreReadAndOutOfRangeOnesBroughtIntoRange(@TempDir Path gameDir) throws Exception {
        Path file = gameDir.resolve("config/custom_ore_gen-common.toml");
        Files.createDirectories(file.getParent());
        // Keys in the file are not the field names: lapisMaxDrops here is read as
        // lapisOreMaxDrops.
        Files.writeString(file, """
                ["Custom Ore Gem Configuration".drops.vanilla_ore_variants]
                lapisMinDrops = 7
                lapisMaxDrops = 100
                ["Custom Ore Gem Configuration".tool_stats.shard_diamond_tools]
                pickaxeSpeed = 0.0
                """);

        new ModLoader(gameDir, RandomSource.create());

        assertEquals(7, ModConfigs.DROPS.lapisOreMinDrops.get());
        // 100 comes back as 64, so 64 is the upper bound; in the same way, 0.0 for the pickaxe
        // speed is raised to its minimum of 0.1.
        assertEquals(64, ModConfigs.DROPS.lapisOreMaxDrops.get());
        assertEquals(0.1, ModConfigs.TOOL_STATS.shardDiamondPickaxeSpeed.get());
        // The clamped value is also saved to the file, not only corrected in memory.
        assertTrue(Files.readString(file).contains("lapisMaxDrops = 64"));
    }
}
