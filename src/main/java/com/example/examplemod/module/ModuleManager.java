package com.example.examplemod.module;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;

/**
 * Holds the module registry. Modules are registered in display order: each
 * category keeps the order in which its modules appear here.
 */
public class ModuleManager {

    /**
     * List order is display order. It is also the top-to-bottom order of the default HUD stack.
     */
    private static final List<Module> MODULES = new ArrayList<>();

    static {
        // --- Visual ---
        MODULES.add(VisualModules.FULLBRIGHT);
        MODULES.add(VisualModules.NO_FOG);
        MODULES.add(VisualModules.ZOOM);
        MODULES.add(VisualModules.CUSTOM_CROSSHAIR);
        MODULES.add(VisualModules.PROJECTILE_ESP);
        MODULES.add(EntityModules.HP_PLATES);
        MODULES.add(EntityModules.PEARL_COOLDOWN);

        // Holy Items Tracker
        MODULES.add(EntityModules.HOLY_ITEMS);

        // --- HUD ---
        MODULES.add(HudModules.COORDS);
        MODULES.add(HudModules.FPS);
        MODULES.add(HudModules.CLOCK);
        MODULES.add(HudModules.BIOME);
        MODULES.add(HudModules.POTIONS);
        MODULES.add(HudModules.ARMOR);
        MODULES.add(HudModules.KEYSTROKES);

        // --- Misc ---
        MODULES.add(MiscModules.TOAST_NOTIFICATIONS);
        MODULES.add(MiscModules.TARGET_HUD);
        MODULES.add(MiscModules.FPS_BOOST);
    }

    public static List<Module> getAll() {
        // Returns the registry list itself, so changes made through it affect rendering and
        // toggling.
        return MODULES;
    }

    public static List<Module> getByCategory(ModuleCategory category) {
        // Builds a new list on each call, keeping registry order within the category.
        return MODULES.stream()
            .filter(m -> m.getCategory() == category)
            .collect(Collectors.toList());
    }

    /**
     * Toggles a module and, while toast notifications are enabled, announces
     * the new state through the toast system.
     */
    public static void toggle(Module module) {
        // The toggle runs first, so isEnabled below reports the new state. Toggling
        // TOAST_NOTIFICATIONS itself therefore shows a toast when it turns on, but not when it
        // turns off.
        module.toggle();
        if (MiscModules.TOAST_NOTIFICATIONS.isEnabled()) {
            String prefix = module.isEnabled() ? "✔ " : "✖ ";
            com.example.examplemod.util.ToastManager.show(
                prefix + module.getName(), module.isEnabled());
        }
    }

    /**
     * Renders all enabled HUD modules in a vertical stack on the left.
     * Positions come from {@link com.example.examplemod.client.HudLayout},
     * with the stack position as the default.
     */
    public static void renderHud(com.mojang.blaze3d.matrix.MatrixStack matrixStack) {
        // The stack starts at (6, 6).
        int y = 6;
        for (Module m : MODULES) {
            if (m.getCategory() == ModuleCategory.HUD && m.isEnabled()) {
                int[] defaultPos = defaultPositionFor(m, 6, y);
                int[] pos = com.example.examplemod.client.HudLayout
                    .get(m.getName(), defaultPos[0], defaultPos[1]);
                m.renderHud(matrixStack, pos[0], pos[1]);
                // The stack advances even when HudLayout places the module elsewhere, so default
                // slots stay the same. A module returning 0 lines lets the next one start at the
                // same y.
                y += 11 * m.getHudLines();
            }
        }
    }

    // The armor panel defaults to the right screen edge at mid-height, based
    // on the current scaled resolution; all other modules use the stack position.
    private static int[] defaultPositionFor(Module module, int fallbackX, int fallbackY) {
        // Only ARMOR ignores the fallback stack position.
        if (module == HudModules.ARMOR) {
            Minecraft mc = Minecraft.func_71410_x();
            int screenWidth = mc.func_228018_at_().func_198107_o();
            int screenHeight = mc.func_228018_at_().func_198087_p();
            // Example: on a 427 x 240 scaled screen this gives (401, 80). The 20 px backplate then
            // ends 6 px from the right edge.
            return new int[] { screenWidth - 26, screenHeight / 2 - 40 };
        }
        return new int[] { fallbackX, fallbackY };
    }
}
