/*
 * Records when a known item is used and reports, for each such item still running, a label with
 * the whole seconds left and the fraction of its duration remaining. onUse stamps an expiry time
 * into the shared ACTIVE map. getActive prunes expired entries from that same map before building
 * its result, so cleanup only happens when the map is read.
 */
package com.example.examplemod.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;

/** Tracks recently used known items by display name and their remaining active time. */
public class HolyItemTracker {

    /**
     * Keys are matched as substrings of the formatting-stripped display name and values are
     * durations in seconds; insertion order decides which key wins when several match.
     */
    private static final Map<String, Integer> KNOWN_ITEMS = new LinkedHashMap<>();
    static {
        KNOWN_ITEMS.put("Трапка", 45);
    }

    private static final Map<String, Long> ACTIVE = new LinkedHashMap<>();

    public static void onUse(ItemStack stack) {
        if (stack.func_190926_b()) return;
        String name = TextFormatting.func_110646_a(stack.func_200301_q().getString());
        if (name == null) return;
        for (Map.Entry<String, Integer> entry : KNOWN_ITEMS.entrySet()) {
            // Only the first matching key is stamped, and using the item again overwrites its
            // expiry, which restarts the timer.
            if (name.contains(entry.getKey())) {
                long durationMs = entry.getValue() * 1000L;
                ACTIVE.put(entry.getKey(), System.currentTimeMillis() + durationMs);
                return;
            }
        }
    }

    /** Returns map of "item name + remaining seconds" label → remaining fraction [0..1] */
    public static Map<String, Float> getActive() {
        Map<String, Float> result = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        ACTIVE.entrySet().removeIf(e -> e.getValue() <= now);
        for (Map.Entry<String, Long> e : ACTIVE.entrySet()) {
            int total = KNOWN_ITEMS.get(e.getKey()) * 1000;
            // Example: a 45 s item with 12,300 ms left gives a fraction of 12300/45000 ≈ 0.273 and
            // the label "… 12s", since 12.3 rounds to 12.
            float remaining = (float)(e.getValue() - now) / total;
            result.put(e.getKey() + " " + Math.round((e.getValue() - now) / 1000f) + "s", Math.max(0, remaining));
        }
        return result;
    }
}
