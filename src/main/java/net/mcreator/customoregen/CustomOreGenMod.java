/*
 * Entry point the loader constructs with the mod event bus and container: it attaches the block
 * and item deferred registers to that bus so their entries are created at registration time, and
 * registers the config spec as a common config.
 */
package net.mcreator.customoregen;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.customoregen.config.ModConfigs;
import net.mcreator.customoregen.init.CustomOreGenModBlocks;
import net.mcreator.customoregen.init.CustomOreGenModItems;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("custom_ore_gen")
public class CustomOreGenMod {
	public static final Logger LOGGER = LogManager.getLogger(CustomOreGenMod.class);
	public static final String MODID = "custom_ore_gen";

	public CustomOreGenMod(IEventBus modEventBus, ModContainer modContainer) {
		CustomOreGenModBlocks.REGISTRY.register(modEventBus);
		CustomOreGenModItems.REGISTRY.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.COMMON, ModConfigs.SPEC);
	}
}
