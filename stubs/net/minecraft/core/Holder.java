// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.core;

import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import standin.ModLoader;

public interface Holder<T> {
    Optional<ResourceKey<T>> unwrapKey();

    boolean is(ResourceKey<T> key);

    boolean is(TagKey<T> tag);

    record Reference<T>(ResourceKey<T> key) implements Holder<T> {
        @Override
        public Optional<ResourceKey<T>> unwrapKey() {
            return Optional.of(key);
        }

        @Override
        public boolean is(ResourceKey<T> key) {
            return this.key.equals(key);
        }

        /** Reads the tag's file from the class path: data/<namespace>/tags/<registry>/<path>.json. */
        @Override
        public boolean is(TagKey<T> tag) {
            JsonObject file = ModLoader.data("data/" + tag.location().getNamespace() + "/tags/"
                    + tag.registry().location().getPath() + "/" + tag.location().getPath() + ".json");
            return file != null && file.getAsJsonArray("values").contains(new JsonPrimitive(key.location().toString()));
        }
    }
}
