// Stand-in of Forge's InputEvent, for building and running the mod without Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /** Posted by the game after each key press. */
    public static class KeyInputEvent extends InputEvent {
    }
}
