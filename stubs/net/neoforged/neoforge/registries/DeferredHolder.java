// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Registry<R> registry;
    private final ResourceLocation id;

    protected DeferredHolder(Registry<R> registry, ResourceLocation id) {
        this.registry = registry;
        this.id = id;
    }

    public ResourceLocation getId() {
        return id;
    }

    /** What the registry holds under this id; throws before it is registered. */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        R value = registry.get(id);
        if (value == null) {
            throw new IllegalStateException("Registry object not present: " + id);
        }
        return (T) value;
    }
}
