/*
 * Queues text notifications and shows them one at a time as an animated pill at the top centre of
 * the screen. show appends to a static FIFO queue, and tick, once per game tick, takes the next
 * entry when idle and counts its lifetime down. render turns the remaining ticks into width, slide
 * and fade, and draws the shapes with fillRounded.
 */
package com.example.examplemod.util;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;

public class ToastManager {
    private static final class Toast {
        final String text;
        final boolean positive;
        Toast(String text, boolean positive) {
            this.text = text;
            this.positive = positive;
        }
    }

    private static final Deque<Toast> QUEUE = new ArrayDeque<>();
    private static Toast current = null;
    /**
     * Counts down from TOTAL_TICKS (6 + 40 + 6 = 52) to 0; render derives the animation phase from
     * it.
     */
    private static int lifeTicks = 0;

    private static final int HOLD_TICKS = 40; // показ без изменений
    private static final int ANIM_TICKS = 6;  // длительность вход/выход
    private static final int TOTAL_TICKS = HOLD_TICKS + ANIM_TICKS * 2;

    public static void show(String text, boolean positive) {
        QUEUE.add(new Toast(text, positive));
    }

    public static void tick() {
        // When idle, takes the next toast and returns without decrementing, so the first frame has
        // elapsed 0; after a toast ends, one tick passes before the next is taken.
        if (current == null) {
            current = QUEUE.poll();
            lifeTicks = current != null ? TOTAL_TICKS : 0;
            return;
        }
        lifeTicks--;
        if (lifeTicks <= 0) {
            current = null;
        }
    }

    public static void render(MatrixStack m) {
        if (current == null) return;
        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer font = mc.field_71466_p;
        int screenWidth = mc.func_228018_at_().func_198107_o();

        // Elapsed 0–5 fades in, 47–52 fades out, the rest holds at 1; elapsed 3 gives 0.5.
        int elapsed = TOTAL_TICKS - lifeTicks;
        float progress;
        if (elapsed < ANIM_TICKS) {
            progress = elapsed / (float) ANIM_TICKS;
        } else if (elapsed > TOTAL_TICKS - ANIM_TICKS) {
            progress = (TOTAL_TICKS - elapsed) / (float) ANIM_TICKS;
        } else {
            progress = 1.0f;
        }
        progress = Math.max(0f, Math.min(1f, progress));

        // Cubic ease-out: progress 0.5 becomes 0.875.
        float eased = 1.0f - (float) Math.pow(1f - progress, 3);

        String label = current.text;
        int textWidth = font.func_78256_a(label);
        int padding = 14;
        int iconSize = 6;
        int contentWidth = iconSize + 8 + textWidth;
        int fullWidth = contentWidth + padding * 2;

        // Grows from half the full width (at least 36) to full, while topY slides from -2 down to
        // 10.
        int width = Math.max(36, Math.round(fullWidth * (0.5f + 0.5f * eased)));
        int height = 24;
        int cx = screenWidth / 2;
        int topY = 10 - Math.round((1f - eased) * 12f);

        int x1 = cx - width / 2;
        int x2 = cx + width / 2;
        int y1 = topY;
        int y2 = topY + height;

        int alpha = Math.round(235 * eased);
        int bg = (alpha << 24) | 0x0A0910; // темная полупрозрачная подложка
        // Radius height / 2 makes a pill.
        fillRounded(m, x1, y1, x2, y2, height / 2, bg);

        // Icon and text wait until eased passes 0.55, then fade in: eased 0.775 gives textT 0.5.
        if (eased > 0.55f) {
            float textT = Math.min(1f, (eased - 0.55f) / 0.45f);
            int textAlpha = Math.round(255 * textT);
            int alphaMask = textAlpha << 24;
            int colorIcon = alphaMask | (current.positive ? 0x34D399 : 0x9CA3AF); // зелёный неон / серый
            int colorText = alphaMask | 0xF0EEF5; // светлый текст

            int innerX = cx - contentWidth / 2;
            int midY = (y1 + y2) / 2;
            fillRounded(m, innerX, midY - iconSize / 2, innerX + iconSize, midY + iconSize / 2, iconSize / 2, colorIcon);
            font.func_238405_a_(m, label, innerX + iconSize + 8, midY - 4, colorText);
        }
    }

    private static void fillRounded(MatrixStack ms, int x1, int y1, int x2, int y2, int radius, int color) {
        // A 24-high box gets radius at most 12, so the second middle rectangle has zero height.
        int maxRadius = Math.min((x2 - x1) / 2, (y2 - y1) / 2);
        radius = Math.max(0, Math.min(radius, maxRadius));
        if (radius <= 0) {
            AbstractGui.func_238467_a_(ms, x1, y1, x2, y2, color);
            return;
        }
        // центральные прямоугольники
        AbstractGui.func_238467_a_(ms, x1 + radius, y1, x2 - radius, y2, color);
        AbstractGui.func_238467_a_(ms, x1, y1 + radius, x2, y2 - radius, color);
        // углы (закругления)
        for (int i = 0; i < radius; i++) {
            // dx is the circle's half-chord dy rows from the arc centre, w the row's inset: radius
            // 12, i 6 gives dy 6, dx round(10.39) = 10, w 2.
            int dy = radius - i;
            int dx = (int)Math.round(Math.sqrt((double)radius * radius - (double)dy * dy));
            int w = radius - dx;
            if (w >= 0) {
                AbstractGui.func_238467_a_(ms, x1 + w, y1 + i, x1 + radius, y1 + i + 1, color);
                AbstractGui.func_238467_a_(ms, x2 - radius, y1 + i, x2 - w, y1 + i + 1, color);
                AbstractGui.func_238467_a_(ms, x1 + w, y2 - i - 1, x1 + radius, y2 - i, color);
                AbstractGui.func_238467_a_(ms, x2 - radius, y2 - i - 1, x2 - w, y2 - i, color);
            }
        }
    }
}
