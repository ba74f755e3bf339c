// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);

    interface RegistryLookup<T> extends HolderLookup<T> {
    }
}
