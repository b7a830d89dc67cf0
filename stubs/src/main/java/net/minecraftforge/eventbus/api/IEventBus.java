// Stand-in of Forge's IEventBus, for building and running the mod without Forge.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** An object registers its @SubscribeEvent instance methods, a Class its static ones. */
    void register(Object target);

    /** Calls each listener that takes the event; returns whether it was cancelled. */
    boolean post(Event event);
}
