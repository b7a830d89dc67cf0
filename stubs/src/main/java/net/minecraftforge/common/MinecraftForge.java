// Stand-in of Forge's MinecraftForge, for building and running the mod without Forge.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game's bus. */
    public static final IEventBus EVENT_BUS = new EventBus();
}
