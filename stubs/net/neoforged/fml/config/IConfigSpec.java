// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec {
    /** Brings the config in line with the spec; true when a value had to change. */
    boolean correct(CommentedConfig config);

    void acceptConfig(CommentedConfig config);
}
