// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.util;

import java.util.Random;

@FunctionalInterface
public interface RandomSource {
    /** From 0 to bound - 1. */
    int nextInt(int bound);

    static RandomSource create() {
        return new Random()::nextInt;
    }
}
