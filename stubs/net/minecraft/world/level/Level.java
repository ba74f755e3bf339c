// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;

/** The stand-in's world is one biome everywhere and keeps every entity that is added to it. */
public abstract class Level implements LevelAccessor {
    private final RegistryAccess registryAccess;
    private final RandomSource random;
    protected final List<Entity> entities = new ArrayList<>();
    private Holder<Biome> biome;

    protected Level(RegistryAccess registryAccess, RandomSource random) {
        this.registryAccess = registryAccess;
        this.random = random;
    }

    @Override
    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    /** There is no client in the stand-in. */
    @Override
    public boolean isClientSide() {
        return false;
    }

    public RandomSource getRandom() {
        return random;
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        return biome;
    }

    public void setBiome(ResourceKey<Biome> key) {
        biome = new Holder.Reference<>(key);
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }
}
