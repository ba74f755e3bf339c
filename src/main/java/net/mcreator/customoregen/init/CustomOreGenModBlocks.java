/*
 * Declares the mod's sixteen ore blocks in one deferred register under the mod namespace. Each
 * entry keeps a supplier that builds a plain Block only when the register fires on the mod bus, so
 * these fields are holders rather than blocks, and get() has a block to return only after that.
 * The item register reads each holder's id to give the matching block item the same path, so the
 * two files must stay in step.
 */
package net.mcreator.customoregen.init;

import net.mcreator.customoregen.CustomOreGenMod;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CustomOreGenModBlocks {
	/**
	 * Attached to the mod bus by CustomOreGenMod; renaming an id here also renames the matching
	 * block item, whose id is copied from this holder.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(CustomOreGenMod.MODID);
	/**
	 * strength takes hardness and then explosion resistance: the stone-layer ores use 3 and 3,
	 * while each deepslate variant below uses hardness 4.5, half again as much, with the same
	 * resistance 3.
	 */
	public static final DeferredBlock<Block> SHARDDIAMONDBLOCKORE = REGISTRY.register("shard_diamond_block_ore", () -> new Block(BlockBehaviour.Properties.of().strength(3f, 3f)));
	public static final DeferredBlock<Block> DEEPSLATESHARDDIAMONDORE = REGISTRY.register("deepslate_shard_diamond_ore", () -> new Block(BlockBehaviour.Properties.of().strength(4.5f, 3f)));
	public static final DeferredBlock<Block> CONCENTRATEDCOALORE = REGISTRY.register("concentrated_coal_ore", () -> new Block(BlockBehaviour.Properties.of().strength(3f, 3f)));
	public static final DeferredBlock<Block> PUREGOLDENORE = REGISTRY.register("pure_golden_ore", () -> new Block(BlockBehaviour.Properties.of().strength(3f, 3f)));
	public static final DeferredBlock<Block> DEEPSLATEPUREGOLDENORE = REGISTRY.register("deepslate_pure_golden_ore", () -> new Block(BlockBehaviour.Properties.of().strength(4.5f, 3f)));
	public static final DeferredBlock<Block> IRONORE = REGISTRY.register("iron_ore", () -> new Block(BlockBehaviour.Properties.of().strength(3f, 3f)));
	public static final DeferredBlock<Block> DEEPSLATEIRONORE = REGISTRY.register("deepslate_iron_ore", () -> new Block(BlockBehaviour.Properties.of().strength(4.5f, 3f)));
	public static final DeferredBlock<Block> DEEPSLATEDIAMONDORE = REGISTRY.register("deepslate_diamond_ore", () -> new Block(BlockBehaviour.Properties.of().strength(4.5f, 3f)));
	public static final DeferredBlock<Block> LAPISORE = REGISTRY.register("lapis_ore", () -> new Block(BlockBehaviour.Properties.of().strength(3f, 3f)));
	public static final DeferredBlock<Block> DEEPSLATELAPISORE = REGISTRY.register("deepslate_lapis_ore", () -> new Block(BlockBehaviour.Properties.of().strength(4.5f, 3f)));
	public static final DeferredBlock<Block> REDSTONEORE = REGISTRY.register("redstone_ore", () -> new Block(BlockBehaviour.Properties.of().strength(3f, 3f)));
	public static final DeferredBlock<Block> DEEPSLATEREDSTONEORE = REGISTRY.register("deepslate_redstone_ore", () -> new Block(BlockBehaviour.Properties.of().strength(4.5f, 3f)));
	/**
	 * The emerald and copper pairs are split by name into high and lower variants instead of stone
	 * and deepslate, and all four keep the stone values of 3 and 3.
	 */
	public static final DeferredBlock<Block> HIGHEMERALDORE = REGISTRY.register("high_emerald_ore", () -> new Block(BlockBehaviour.Properties.of().strength(3f, 3f)));
	public static final DeferredBlock<Block> LOWEREMERALDORE = REGISTRY.register("lower_emerald_ore", () -> new Block(BlockBehaviour.Properties.of().strength(3f, 3f)));
	public static final DeferredBlock<Block> COPPERHIGHORE = REGISTRY.register("copper_high_ore", () -> new Block(BlockBehaviour.Properties.of().strength(3f, 3f)));
	public static final DeferredBlock<Block> COPPERLOWERORE = REGISTRY.register("copper_lower_ore", () -> new Block(BlockBehaviour.Properties.of().strength(3f, 3f)));
}
