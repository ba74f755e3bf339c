// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

public interface LevelAccessor {
    RegistryAccess registryAccess();

    boolean isClientSide();
}
