// Stand-in for the host (see README, stubs/): the example server that a user runs.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.config.ModConfig;

/**
 * One player with permission level 2 in minecraft:plains, and a console that reads a line at a
 * time: "/<command>", "console <command>", "biome <biome id>",
 * "break <block id> [fortune=<level>] [silk_touch]" and "stop".
 */
public class ExampleServer {
    private static final BlockPos BROKEN_BLOCK = new BlockPos(0, 63, 0);

    public final ModLoader loader;
    public final Player player;

    public ExampleServer(Path gameDir, RandomSource random) throws Exception {
        loader = new ModLoader(gameDir, random);
        loader.level.setBiome(ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("plains")));
        player = new Player(loader.level, new BlockPos(0, 64, 0));
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        Path gameDir = Path.of("run");
        ExampleServer server = new ExampleServer(gameDir, RandomSource.create());
        System.out.println("Loaded mod " + server.loader.container.getModId());
        for (ModConfig config : server.loader.container.getConfigs()) {
            System.out.println("Config: " + gameDir.resolve("config").resolve(config.getFileName()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                server.handle(line.trim()).forEach(System.out::println);
            } catch (Exception e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    /** Runs one console line and gives back what it prints. */
    public List<String> handle(String line) throws Exception {
        String[] words = line.split("\\s+");
        if (line.startsWith("/")) {
            return run(new CommandSourceStack(player, 2), line.substring(1));
        } else if (words[0].equals("console")) {
            return run(new CommandSourceStack(null, 4), line.substring("console".length()).trim());
        } else if (words[0].equals("biome") && words.length == 2) {
            loader.level.setBiome(ResourceKey.create(Registries.BIOME, ResourceLocation.parse(words[1])));
            return List.of();
        } else if (words[0].equals("break") && words.length >= 2) {
            return breakBlock(words);
        }
        throw new IllegalArgumentException(line.isEmpty() ? "empty line" : "unknown line: " + line);
    }

    private List<String> run(CommandSourceStack source, String command) throws Exception {
        loader.dispatcher.execute(command, source);
        return source.messages;
    }

    private List<String> breakBlock(String[] words) {
        Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(words[1]));
        if (block == null) {
            throw new IllegalArgumentException("unknown block " + words[1]);
        }
        HolderLookup.RegistryLookup<Enchantment> enchantments = loader.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        ItemStack pickaxe = new ItemStack(Items.DIAMOND_PICKAXE);
        for (int i = 2; i < words.length; i++) {
            if (words[i].startsWith("fortune=")) {
                pickaxe.enchant(enchantments.getOrThrow(Enchantments.FORTUNE), Integer.parseInt(words[i].substring("fortune=".length())));
            } else if (words[i].equals("silk_touch")) {
                pickaxe.enchant(enchantments.getOrThrow(Enchantments.SILK_TOUCH), 1);
            } else {
                throw new IllegalArgumentException("unknown option " + words[i]);
            }
        }
        player.setItemInHand(InteractionHand.MAIN_HAND, pickaxe);
        List<Entity> entities = loader.level.getAllEntities();
        int before = entities.size();
        loader.breakBlock(player, BROKEN_BLOCK, block.defaultBlockState());
        List<String> printed = new ArrayList<>();
        for (Entity entity : entities.subList(before, entities.size())) {
            if (entity instanceof ItemEntity item) {
                printed.add("drop: " + item.getItem().getCount() + " " + BuiltInRegistries.ITEM.getKey(item.getItem().getItem()));
            } else if (entity instanceof ExperienceOrb orb) {
                printed.add("xp: " + orb.getValue());
            }
        }
        return printed;
    }
}
