/*
 * Registers the item side of the mod: one plain diamond_shard item and one BlockItem for each ore
 * block, in a deferred item register under the mod namespace. The block helper gives each block
 * item the same id path as its block and waits to fetch the block until the item supplier runs, so
 * these static fields can be set up before any block exists.
 */
package net.mcreator.customoregen.init;

import net.mcreator.customoregen.CustomOreGenMod;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CustomOreGenModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(CustomOreGenMod.MODID);
	/**
	 * The only item with no block behind it; the drop tests expect shard drops under
	 * custom_ore_gen:diamond_shard.
	 */
	public static final DeferredItem<Item> DIAMONDSHARD = REGISTRY.register("diamond_shard", () -> new Item(new Item.Properties()));
	public static final DeferredItem<Item> SHARDDIAMONDBLOCKORE = block(CustomOreGenModBlocks.SHARDDIAMONDBLOCKORE);
	public static final DeferredItem<Item> DEEPSLATESHARDDIAMONDORE = block(CustomOreGenModBlocks.DEEPSLATESHARDDIAMONDORE);
	public static final DeferredItem<Item> CONCENTRATEDCOALORE = block(CustomOreGenModBlocks.CONCENTRATEDCOALORE);
	public static final DeferredItem<Item> PUREGOLDENORE = block(CustomOreGenModBlocks.PUREGOLDENORE);
	public static final DeferredItem<Item> DEEPSLATEPUREGOLDENORE = block(CustomOreGenModBlocks.DEEPSLATEPUREGOLDENORE);
	public static final DeferredItem<Item> IRONORE = block(CustomOreGenModBlocks.IRONORE);
	public static final DeferredItem<Item> DEEPSLATEIRONORE = block(CustomOreGenModBlocks.DEEPSLATEIRONORE);
	public static final DeferredItem<Item> DEEPSLATEDIAMONDORE = block(CustomOreGenModBlocks.DEEPSLATEDIAMONDORE);
	public static final DeferredItem<Item> LAPISORE = block(CustomOreGenModBlocks.LAPISORE);
	public static final DeferredItem<Item> DEEPSLATELAPISORE = block(CustomOreGenModBlocks.DEEPSLATELAPISORE);
	public static final DeferredItem<Item> REDSTONEORE = block(CustomOreGenModBlocks.REDSTONEORE);
	public static final DeferredItem<Item> DEEPSLATEREDSTONEORE = block(CustomOreGenModBlocks.DEEPSLATEREDSTONEORE);
	public static final DeferredItem<Item> HIGHEMERALDORE = block(CustomOreGenModBlocks.HIGHEMERALDORE);
	public static final DeferredItem<Item> LOWEREMERALDORE = block(CustomOreGenModBlocks.LOWEREMERALDORE);
	public static final DeferredItem<Item> COPPERHIGHORE = block(CustomOreGenModBlocks.COPPERHIGHORE);
	public static final DeferredItem<Item> COPPERLOWERORE = block(CustomOreGenModBlocks.COPPERLOWERORE);

	/**
	 * Takes the holder, not the block, because the holder's id is known at class load while
	 * block.get() needs the block to be registered already; that call is therefore kept inside the
	 * supplier. With the shared path, the ids line up, for example custom_ore_gen:lapis_ore for
	 * both block and item, which StartTest checks.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
