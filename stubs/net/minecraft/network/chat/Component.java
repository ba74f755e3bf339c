// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }
}
