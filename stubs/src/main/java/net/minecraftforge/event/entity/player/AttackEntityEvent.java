// Stand-in of Forge's AttackEntityEvent, for building and running the mod without Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

/** The player hits an entity. */
public class AttackEntityEvent extends Event {
    private final Entity target;

    public AttackEntityEvent(Entity target) {
        this.target = target;
    }

    public Entity getTarget() {
        return target;
    }
}
