// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    private final Map<ResourceKey<?>, MappedRegistry<?>> registries = new HashMap<>();

    public RegistryAccess(MappedRegistry<?>... registries) {
        for (MappedRegistry<?> registry : registries) {
            this.registries.put(registry.key(), registry);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        MappedRegistry<?> registry = registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry " + key);
        }
        return (HolderLookup.RegistryLookup<T>) registry;
    }
}
