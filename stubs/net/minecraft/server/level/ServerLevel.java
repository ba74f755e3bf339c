// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(RegistryAccess registryAccess, RandomSource random) {
        super(registryAccess, random);
    }

    public List<Entity> getAllEntities() {
        return entities;
    }
}
