// Stand-in of Minecraft's CooldownTracker, for building and running the mod without the game.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    /** {ticks left, ticks in all} for each item cooling down. */
    private final Map<Item, int[]> cooldowns = new HashMap<>();

    public float func_185143_a(Item item, float partialTicks) {
        int[] cooldown = cooldowns.get(item);
        return cooldown == null ? 0.0f : Math.max(0.0f, (cooldown[0] - partialTicks) / cooldown[1]);
    }

    public void setCooldown(Item item, int ticks) {
        cooldowns.put(item, new int[] { ticks, ticks });
    }

    public void tick() {
        cooldowns.values().removeIf(cooldown -> --cooldown[0] <= 0);
    }
}
