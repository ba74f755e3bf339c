/*
 * Breaks blocks on the example server and checks what the drop handler produces from the config:
 * drop counts, how fortune works for each ore, silk touch, ranges that are reversed or zero, the
 * fallback that spawns item entities, and which breakers get experience. The server helper writes
 * the config lines first and then starts a server whose random source always gives its highest
 * value, so every drop count equals the configured maximum. Drops and xp are read back from the
 * printed lines.
 */
package net.mcreator.customoregen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.customoregen.init.CustomOreGenModBlocks;
import net.mcreator.customoregen.procedures.ConfigurableOreDropsProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import standin.ExampleServer;

class OreDropsTest {
    @TempDir
    Path gameDir;

    /** A server whose level always rolls the highest value, with these lines in its config file. */
    private ExampleServer server(String config) throws Exception {
        Path file = gameDir.resolve("config/custom_ore_gen-common.toml");
        Files.createDirectories(file.getParent());
        Files.writeString(file, config);
        // For a roll below n this returns n - 1; for example, a range of 1 to 2 always gives 2.
        return new ExampleServer(gameDir, bound -> bound - 1);
    }

    /**
     * Keeps only the drop lines, so xp output does not affect list comparisons.
     */
    private static List<String> drops(List<String> printed) {
        return printed.stream().filter(line -> line.startsWith("drop: ")).toList();
    }

    /**
     * Requires exactly one xp line with a value from min to max inclusive; it checks a range, not
     * one exact value.
     */
    private static void assertExperience(int min, int max, List<String> printed) {
        List<String> experience = printed.stream().filter(line -> line.startsWith("xp: ")).toList();
        assertEquals(1, experience.size(), printed::toString);
        int value = Integer.parseInt(experience.get(0).substring("xp: ".length()));
        assertTrue(value >= min && value <= max, printed::toString);
    }

    @Test
    void shardDiamondOreDropsShardsUpToItsMaximumAndExperience() throws Exception {
        List<String> printed = server("").handle("break custom_ore_gen:shard_diamond_block_ore");

        // The default shard ore maximum is 2, and the top roll gives exactly that.
        assertEquals(List.of("drop: 2 custom_ore_gen:diamond_shard"), drops(printed));
        assertExperience(3, 7, printed);
    }

    @Test
    void fortuneMultipliesLapisAddsToCoalAndIsIgnoredWhereDisabled() throws Exception {
        ExampleServer server = server("""
                ["Custom Ore Gem Configuration".drops.concentrated_coal_ore]
                minDrops = 3
                maxDrops = 3
                ["Custom Ore Gem Configuration".drops.vanilla_ore_variants]
                lapisMinDrops = 3
                lapisMaxDrops = 3
                copperMinDrops = 3
                copperMaxDrops = 3
                copperEnableFortune = false
                """);

        // Worked numbers with 3 drops and fortune 3: lapis multiplies, 3 × (3 + 1) = 12; coal
        // adds, 3 + 3 = 6; copper with fortune turned off stays at 3.
        assertEquals(List.of("drop: 12 minecraft:lapis_lazuli"), drops(server.handle("break custom_ore_gen:deepslate_lapis_ore fortune=3")));
        assertEquals(List.of("drop: 6 minecraft:coal"), drops(server.handle("break custom_ore_gen:concentrated_coal_ore fortune=3")));
        assertEquals(List.of("drop: 3 minecraft:raw_copper"), drops(server.handle("break custom_ore_gen:copper_high_ore fortune=3")));
    }

    @Test
    void silkTouchKeepsTheBlockItselfAndGivesNoExperience() throws Exception {
        // The entire printed output is this single line: the block item itself, with fortune
        // ignored and no xp line.
        assertEquals(List.of("drop: 1 custom_ore_gen:lapis_ore"), server("").handle("break custom_ore_gen:lapis_ore silk_touch fortune=3"));
    }

    @Test
    void minimumAboveMaximumDropsTheMinimumAndZeroDropsNothing() throws Exception {
        ExampleServer server = server("""
                ["Custom Ore Gem Configuration".drops.vanilla_ore_variants]
                lapisMinDrops = 6
                lapisMaxDrops = 2
                redstoneMinDrops = 0
                redstoneMaxDrops = 0
                """);

        // A minimum of 6 above a maximum of 2 yields exactly 6, neither an error nor 2; a minimum
        // and maximum of 0 give no drop line at all rather than an empty stack.
        assertEquals(List.of("drop: 6 minecraft:lapis_lazuli"), drops(server.handle("break custom_ore_gen:lapis_ore")));
        assertEquals(List.of(), drops(server.handle("break custom_ore_gen:redstone_ore")));
    }

    @Test
    void dropsListThatCannotChangeMakesTheHandlerSpawnTheItemsInTheLevel() throws Exception {
        ExampleServer server = server("");
        // The event is built with an immutable List.of() as its drops, a null breaker and an empty
        // tool, so the handler cannot add to the list and has to spawn the items in the level
        // instead.
        BlockDropsEvent event = new BlockDropsEvent(server.loader.level, new BlockPos(0, 63, 0),
                CustomOreGenModBlocks.LAPISORE.get().defaultBlockState(), List.of(), null, ItemStack.EMPTY);

        server.loader.gameBus.post(event);

        ItemEntity spawned = assertInstanceOf(ItemEntity.class, server.loader.level.getAllEntities().get(0));
        assertEquals(Items.LAPIS_LAZULI, spawned.getItem().getItem());
        // 9 is the default lapis maximum, and it arrives as one stack in a single entity.
        assertEquals(9, spawned.getItem().getCount());
        assertEquals(1, server.loader.level.getAllEntities().size());
    }

    @Test
    void noExperienceForAnOreTypeWithoutACaseNorForABreakerThatIsNoPlayer() throws Exception {
        ExampleServer server = server("");
        // The whole output is the drop line with no xp line, so iron ore, which has no experience
        // case, gives none.
        assertEquals(List.of("drop: 1 minecraft:raw_iron"), server.handle("break custom_ore_gen:iron_ore"));

        ItemEntity notAPlayer = new ItemEntity(server.loader.level, 0, 63, 0, ItemStack.EMPTY);
        // The procedure is called directly with an item entity as breaker; the level must still
        // hold only one entity afterwards, so no experience is spawned for a breaker that is not a
        // player.
        ConfigurableOreDropsProcedure.execute(server.loader.level, 0, 63, 0, notAPlayer, "lapis");
        assertEquals(1, server.loader.level.getAllEntities().size());
    }
}
