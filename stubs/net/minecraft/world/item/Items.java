// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only nine of the game's items exist in this stub, each with empty default properties, whereas
 * the real items also carry stack sizes, durability and tool settings.
 */
public class Items {
    public static final Item DIAMOND = register("diamond");
    public static final Item COAL = register("coal");
    public static final Item RAW_GOLD = register("raw_gold");
    public static final Item RAW_IRON = register("raw_iron");
    public static final Item LAPIS_LAZULI = register("lapis_lazuli");
    public static final Item REDSTONE = register("redstone");
    public static final Item EMERALD = register("emerald");
    public static final Item RAW_COPPER = register("raw_copper");
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe");

    private static Item register(String id) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), new Item(new Item.Properties()));
    }
}
