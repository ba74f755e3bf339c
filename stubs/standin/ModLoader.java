// Stand-in for the host (see README, stubs/): the loader and the server's one level, in place of NeoForge's.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loads one mod from the class path and drives its buses, registries, configs and block breaking
 * in a single process.
 */
public class ModLoader {
    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final IEventBus gameBus = BusBuilder.builder().classChecker(type -> {
        if (IModBusEvent.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type.getName() + " belongs on the mod bus");
        }
    }).build();
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final ServerLevel level;
    public final ModContainer container;
    public final Object mod;

    /**
     * Loads the mod of META-INF/neoforge.mods.toml: constructs its @Mod class, subscribes its
     * @EventBusSubscriber classes, fills the registries, loads its configs from gameDir/config and
     * posts the start events.
     */
    public ModLoader(Path gameDir, RandomSource random) throws Exception {
        MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT);
        Registry.register(enchantments, Enchantments.FORTUNE.location(), new Enchantment());
        Registry.register(enchantments, Enchantments.SILK_TOUCH.location(), new Enchantment());
        level = new ServerLevel(new RegistryAccess(enchantments), random);

        URL descriptor = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        String modId = new TomlParser().parse(descriptor).<List<Config>>get("mods").get(0).get("modId");
        container = new ModContainer(modId);
        Path root = Path.of(descriptor.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        Class<?> modClass = classes.stream()
                .filter(type -> type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
        // Only a constructor taking exactly (IEventBus, ModContainer) is looked up here, while
        // NeoForge also accepts other parameter sets and orders.
        mod = modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
            }
        }

        // RegisterEvent is posted for blocks and items only, whereas NeoForge posts it once for
        // each registry.
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        Config.setInsertionOrderPreserved(true);
        for (ModConfig config : container.getConfigs()) {
            // Every config, server ones included, is read from gameDir/config at load time;
            // NeoForge keeps server configs per world and loads them when the server starts.
            Path file = gameDir.resolve("config").resolve(config.getFileName());
            Files.createDirectories(file.getParent());
            CommentedFileConfig toml = CommentedFileConfig.builder(file).sync().build();
            toml.load();
            if (config.getSpec().correct(toml)) {
                toml.save();
            }
            config.getSpec().acceptConfig(toml);
        }
        modBus.post(new ModifyDefaultComponentsEvent());
        gameBus.post(new RegisterCommandsEvent(dispatcher));
    }

    /** Drops the block's loot, lets BlockDropsEvent change it, then puts what is left into the level. */
    public void breakBlock(Player player, BlockPos pos, BlockState state) {
        List<ItemEntity> drops = new ArrayList<>();
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        JsonObject lootTable = data("data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath() + ".json");
        for (JsonElement pool : lootTable == null ? List.<JsonElement>of() : lootTable.getAsJsonArray("pools")) {
            // Rolls must be a plain integer, and each roll adds every entry while ignoring
            // weights, conditions and functions, unlike vanilla loot tables, which pick one
            // matching entry per roll by weight.
            for (int roll = 0; roll < pool.getAsJsonObject().get("rolls").getAsInt(); roll++) {
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                    ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.getAsJsonObject().get("name").getAsString())));
                    drops.add(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
                }
            }
        }
        BlockDropsEvent event = gameBus.post(new BlockDropsEvent(level, pos, state, drops, player, player.getMainHandItem()));
        event.getDrops().forEach(level::addFreshEntity);
    }

    /** A JSON data file from the class path, or null when there is none. */
    public static JsonObject data(String path) {
        InputStream in = ModLoader.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
