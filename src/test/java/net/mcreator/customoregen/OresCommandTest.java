/*
 * Tests the /ores command and its /ore alias on the example server. For the player's biome it
 * checks the header, the mod tags the biome belongs to, and the ores those tags allow in a fixed
 * order, followed by the two ores shown everywhere. It also checks that the console gets a failure
 * with result 0 and that a player without enough permission sees an unknown command.
 */
package net.mcreator.customoregen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.util.RandomSource;
import standin.ExampleServer;

class OresCommandTest {
    /**
     * The two shard diamond ores end every listing, whether or not the biome has a mod tag.
     */
    private static final List<String> EVERYWHERE = List.of("  * Diamant Shard (deepslate) [Y: -64 à -40]", "  * Bloc Diamant Shard [Y: 0 à 15]");

    private ExampleServer server;

    @BeforeEach
    void start(@TempDir Path gameDir) throws Exception {
        server = new ExampleServer(gameDir, RandomSource.create());
    }

    @Test
    void biomeInTwoTagsListsBothTagsOresInTheFixedOrderThenTheEverywhereOres() throws Exception {
        server.handle("biome minecraft:snowy_slopes");
        List<String> lines = server.handle("/ores");

        assertEquals(List.of("=== Minerais dans: snowy_slopes ===", "Biome ID: minecraft:snowy_slopes"), lines.subList(0, 2));
        // The tag names are sorted before comparing, so the order they print in is not fixed,
        // while the ore lines after them are compared in order.
        assertEquals(List.of("cold_biomes", "mountain_biomes"), List.of(lines.get(2).substring("Tags du mod: ".length()).split(", ")).stream().sorted().toList());
        assertEquals(List.of("Minerais trouvables:", "  * Lapis (stone) [Y: 0 à 32]", "  * Lapis (deepslate) [Y: -64 à 0]",
                "  * Diamant (deepslate) [Y: -64 à 0]", "  * Emeraude (haute altitude) [Y: 0 à 64]", EVERYWHERE.get(0), EVERYWHERE.get(1)),
                lines.subList(3, lines.size()));
    }

    @Test
    void oreInABiomeOfNoTagListsOnlyTheEverywhereOres() throws Exception {
        server.handle("biome minecraft:ocean");

        // /ore gives the same output as /ores; "aucun" stands where a biome in no mod tag would
        // list its tags.
        assertEquals(List.of("=== Minerais dans: ocean ===", "Biome ID: minecraft:ocean", "Tags du mod: aucun", "Minerais trouvables:",
                EVERYWHERE.get(0), EVERYWHERE.get(1)), server.handle("/ore"));
    }

    @Test
    void consoleGetsTheFailureAndResultZero() throws Exception {
        // A null entity marks the console; level 4 passes the requirement, so the failure message
        // comes from the command body, which returns 0.
        CommandSourceStack console = new CommandSourceStack(null, 4);

        assertEquals(0, server.loader.dispatcher.execute("ores", console));
        assertEquals(List.of("error: Cette commande ne peut etre utilisee que par un joueur"), console.messages);
    }

    @Test
    void playerBelowPermissionLevelTwoGetsAnUnknownCommand() {
        // Level 1 fails the requirement, and the dispatcher reports that as an unknown command by
        // throwing rather than by sending a message.
        CommandSourceStack player = new CommandSourceStack(server.player, 1);

        assertThrows(CommandSyntaxException.class, () -> server.loader.dispatcher.execute("ores", player));
    }
}
