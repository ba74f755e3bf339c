// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
