// Stand-in of Forge's PlayerInteractEvent, for building and running the mod without Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    /** The player right-clicks with an item stack. */
    public static class RightClickItem extends PlayerInteractEvent {
        private final ItemStack stack;

        public RightClickItem(ItemStack stack) {
            this.stack = stack;
        }

        public ItemStack getItemStack() {
            return stack;
        }
    }
}
