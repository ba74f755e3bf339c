/*
 * Starts the mod through the test ModLoader and checks what construction leaves behind: the loader
 * holds a CustomOreGenMod, each listed ore id resolves to a block and to a BlockItem wrapping that
 * same block, diamond_shard exists as an item, and the config reports itself loaded.
 */
package net.mcreator.customoregen;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.customoregen.config.ModConfigs;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import standin.ModLoader;

class StartTest {
    /**
     * Must list every id declared in CustomOreGenModBlocks, since an ore missing from this list
     * goes unchecked.
     */
    private static final List<String> ORE_BLOCKS = List.of("shard_diamond_block_ore", "deepslate_shard_diamond_ore",
            "concentrated_coal_ore", "pure_golden_ore", "deepslate_pure_golden_ore", "iron_ore", "deepslate_iron_ore",
            "deepslate_diamond_ore", "lapis_ore", "deepslate_lapis_ore", "redstone_ore", "deepslate_redstone_ore",
            "high_emerald_ore", "lower_emerald_ore", "copper_high_ore", "copper_lower_ore");

    /** The loader also fails here when a subscriber, EnchantabilityFix among them, is on the wrong bus. */
    @Test
    void loaderConstructsTheModWhichRegistersItsBlocksItemsAndConfig(@TempDir Path gameDir) throws Exception {
        ModLoader loader = new ModLoader(gameDir, RandomSource.create());

        assertInstanceOf(CustomOreGenMod.class, loader.mod);
        for (String id : ORE_BLOCKS) {
            ResourceLocation location = ResourceLocation.fromNamespaceAndPath(CustomOreGenMod.MODID, id);
            Block block = BuiltInRegistries.BLOCK.get(location);
            assertNotNull(block, id);
            // assertSame checks identity, so the item must wrap the registered block instance and
            // not another block built from the same supplier.
            assertSame(block, assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.get(location)).getBlock(), id);
        }
        // In these test registries an unknown id gives null, so assertNotNull catches a missing
        // registration.
        assertNotNull(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(CustomOreGenMod.MODID, "diamond_shard")));
        assertTrue(ModConfigs.isLoaded());
    }
}
