// Stand-in for the host (see README, stubs/): only what the mod, the example and the tests call.
package net.neoforged.fml.event;

/** Marks the events that are posted on the mod bus. */
public interface IModBusEvent {
}
