// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    /** Null when nothing is registered under the id. */
    T get(ResourceLocation id);

    ResourceLocation getKey(T value);

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }
}
