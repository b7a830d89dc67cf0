package com.example.examplemod.client;

/**
 * State is static, and edges are found by comparing each update call with the previous one.
 */
public class PearlCooldownAnim {

    private static float lastCooldown = 0f;
    private static long startTime = 0;
    private static long readyFlashUntil = 0;

    private static final long APPEAR_MS = 150;
    private static final long FLASH_MS  = 280;

    /** Вызывать каждый тик, передавая текущий коэффициент кулдауна [0..1] */
    public static void update(float cooldown) {
        long now = System.currentTimeMillis();
        // Жемчуг только что кинули — начинаем появление
        if (cooldown > 0f && lastCooldown <= 0f) {
            // This only triggers on the rise from zero, so the pop-in restarts once per throw.
            startTime = now;
        }
        // Перезарядился — вспышка
        if (cooldown <= 0f && lastCooldown > 0f) {
            readyFlashUntil = now + FLASH_MS;
        }
        lastCooldown = cooldown;
    }

    /** Масштаб появления (pop-in эффект) */
    public static float getAppearScale() {
        long elapsed = System.currentTimeMillis() - startTime;
        // Clamped to 0..1. Example: 75 ms elapsed gives t = 0.5 and scale 0.75.
        float t = Math.max(0f, Math.min(1f, (float) elapsed / APPEAR_MS));
        // Ease out quad
        return 1f - (1f - t) * (1f - t);
    }

    /** Яркость вспышки готовности [0..1], затухает со временем */
    public static float getReadyFlash() {
        long now = System.currentTimeMillis();
        if (now >= readyFlashUntil) return 0f;
        // Falls linearly from 1 to 0 over FLASH_MS.
        return (float)(readyFlashUntil - now) / FLASH_MS;
    }
}
