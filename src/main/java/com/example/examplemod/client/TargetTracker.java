/*
 * Holds the last living entity passed to onHit and turns time into a rendering alpha. A changed
 * target fades in over 150 ms, stays fully visible for 3500 ms after the latest hit, then fades
 * out over 600 ms, after which getAlpha clears the target.
 */
package com.example.examplemod.client;

import net.minecraft.entity.LivingEntity;

public class TargetTracker {
    private static LivingEntity target = null;
    private static long lastHitTime = 0;
    private static long targetSetTime = 0;

    public static final long HOLD_MS    = 3500;
    public static final long FADE_OUT_MS = 600;
    public static final long FADE_IN_MS  = 150;

    public static void onHit(LivingEntity entity) {
        // Hitting the same entity again refreshes the hold time but does not restart the fade-in.
        if (target != entity) targetSetTime = System.currentTimeMillis();
        target = entity;
        lastHitTime = System.currentTimeMillis();
    }

    public static LivingEntity getTarget() { return target; }

    /** Returns alpha [0..1] for rendering: 0 = invisible, 1 = fully visible. -1 = hidden. */
    public static float getAlpha() {
        if (target == null) return -1f;
        long now = System.currentTimeMillis();
        long sinceHit = now - lastHitTime;
        if (sinceHit > HOLD_MS + FADE_OUT_MS) { target = null; return -1f; }

        long sinceShown = now - targetSetTime;
        float fadeIn = Math.min(1f, (float) sinceShown / FADE_IN_MS);
        // Example: 3,800 ms after the hit, fadeOut = 1 − 300/600 = 0.5, and the result is the
        // smaller of that and fadeIn.
        float fadeOut = sinceHit > HOLD_MS
                ? 1f - Math.min(1f, (float)(sinceHit - HOLD_MS) / FADE_OUT_MS)
                : 1f;
        return Math.max(0f, Math.min(fadeIn, fadeOut));
    }
}
