// Stand-in of Forge's FMLClientSetupEvent, for building and running the mod without Forge.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
