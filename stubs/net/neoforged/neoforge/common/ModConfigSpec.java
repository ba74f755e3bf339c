// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    public boolean isLoaded() {
        return config != null;
    }

    /** Gives each value its comment, its default where it is missing or of another type, and the nearest bound where it is out of range. */
    @Override
    public boolean correct(CommentedConfig config) {
        boolean changed = false;
        // Only the keys this spec defines are visited, so any other keys stay in the config;
        // NeoForge's spec removes keys it does not define when it corrects a config.
        for (ConfigValue<?> value : values) {
            Object read = config.get(value.path);
            Object corrected = value.correct(read);
            if (!corrected.equals(read)) {
                config.set(value.path, corrected);
                changed = true;
            }
            config.setComment(value.path, value.comment);
        }
        return changed;
    }

    @Override
    public void acceptConfig(CommentedConfig config) {
        this.config = config;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment = "";

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /** The comment of the next value defined. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return new BooleanValue(this, key, defaultValue);
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return new IntValue(this, key, defaultValue, min, max);
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            return new DoubleValue(this, key, defaultValue, min, max);
        }

        public ModConfigSpec build() {
            ModConfigSpec spec = new ModConfigSpec(List.copyOf(values));
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final String comment;
        private final T defaultValue;
        private final T min;
        private final T max;
        private ModConfigSpec spec;

        ConfigValue(Builder builder, String key, T defaultValue, T min, T max) {
            this.path = new ArrayList<>(builder.path);
            this.path.add(key);
            this.comment = min == null ? builder.comment : builder.comment + "\nRange: " + min + " ~ " + max;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            builder.comment = "";
            builder.values.add(this);
        }

        /** The value read when it has this value's type, brought into the range; else the default. */
        @SuppressWarnings("unchecked")
        Object correct(Object read) {
            if (read instanceof Number number && defaultValue instanceof Double) {
                read = number.doubleValue();
            }
            if (read == null || read.getClass() != defaultValue.getClass()) {
                return defaultValue;
            }
            if (min != null && ((Comparable<Object>) min).compareTo(read) > 0) {
                return min;
            }
            if (max != null && ((Comparable<Object>) max).compareTo(read) < 0) {
                return max;
            }
            return read;
        }

        /** Throws until the config is loaded. */
        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            if (spec == null || spec.config == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + String.join(".", path));
            }
            return (T) spec.config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Builder builder, String key, boolean defaultValue) {
            super(builder, key, defaultValue, null, null);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Builder builder, String key, int defaultValue, int min, int max) {
            super(builder, key, defaultValue, min, max);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(Builder builder, String key, double defaultValue, double min, double max) {
            super(builder, key, defaultValue, min, max);
        }
    }
}
