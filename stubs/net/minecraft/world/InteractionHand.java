// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
