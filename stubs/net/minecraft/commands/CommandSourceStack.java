// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Entity entity;
    private final int permissionLevel;
    /** What was sent to this source, in order; a failure as "error: <message>". */
    public final List<String> messages = new ArrayList<>();

    /** The entity is null for the server console. */
    public CommandSourceStack(Entity entity, int permissionLevel) {
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public Entity getEntity() {
        return entity;
    }

    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        messages.add(message.get().getString());
    }

    public void sendFailure(Component message) {
        messages.add("error: " + message.getString());
    }
}
