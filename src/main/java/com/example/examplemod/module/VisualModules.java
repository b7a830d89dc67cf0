package com.example.examplemod.module;

import net.minecraft.client.Minecraft;

/**
 * Visual modules: rendering tweaks and overlays.
 */
public class VisualModules {

    public static final FullbrightModule      FULLBRIGHT      = new FullbrightModule();
    public static final NoFogModule           NO_FOG          = new NoFogModule();
    public static final ZoomModule            ZOOM            = new ZoomModule();
    public static final CustomCrosshairModule CUSTOM_CROSSHAIR = new CustomCrosshairModule();
    public static final ProjectileEspModule   PROJECTILE_ESP = new ProjectileEspModule();

    //Projectile ESP module with selectable visual styles.
    public static class ProjectileEspModule extends Module implements Configurable {

        /**
         * The Style order must match OPTIONS, because the ordinal is used as the label index.
         */
        public enum Style { STANDARD, PVP_CLASSIC, NEON_WAVE }

        private static final String[] OPTIONS = { "Standard Line", "PVP-Classic", "Neon Wave" };

        /**
         * The default is NEON_WAVE, which is settings index 2.
         */
        private Style style = Style.NEON_WAVE;

        public ProjectileEspModule() {
            super("Projectile ESP", ModuleCategory.VISUAL);
        }

        public Style getStyle() {
            return style;
        }

        @Override
        public String[] getSettingsOptions() {
            return OPTIONS;
        }

        @Override
        public int getSelectedOption() {
            return style.ordinal();
        }

        @Override
        public void setSelectedOption(int index) {
            style = Style.values()[index];
        }
    }

    //Full Bright: override gamma, store previous value
    public static class FullbrightModule extends Module {
        /**
         * This value is restored if onDisable runs before any onEnable has saved the real gamma.
         */
        private double previousGamma = 1.0;

        public FullbrightModule() {
            super("Fullbright", ModuleCategory.VISUAL);
        }

        @Override
        protected void onEnable() {
            Minecraft mc = Minecraft.func_71410_x();

            // The current gamma is saved before the overwrite, so onDisable can put it back.
            previousGamma = mc.field_71474_y.field_74333_Y;
            mc.field_71474_y.field_74333_Y = 100.0;
        }

        @Override
        protected void onDisable() {
            Minecraft mc = Minecraft.func_71410_x();

            //Restore the original gamma on disable.
            mc.field_71474_y.field_74333_Y = previousGamma;
        }
    }

    public static class NoFogModule extends Module {
        public NoFogModule() {
            super("No Fog", ModuleCategory.VISUAL);
        }
    }

    public static class ZoomModule extends Module {
        /**
         * This is a fixed factor with no setter, so the zoom strength can only be changed in code.
         */
        private final float fovMultiplier = 0.3f; //how much to zoom

        public ZoomModule() {
            super("Zoom", ModuleCategory.VISUAL);
        }

        public float getFovMultiplier() {
            return fovMultiplier;
        }
    }
    //Custom Crosshair module with selectable designs.
    public static class CustomCrosshairModule extends Module implements Configurable {

        /**
         * The Mode order must match OPTIONS. DEFAULT must remain the disabling choice used by
         * setMode.
         */
        public enum Mode { DEFAULT, ROUND, CUSTOM }

        private static final String[] OPTIONS = { "Default", "Round", "Custom" };

        private Mode mode = Mode.DEFAULT; //default choice

        public CustomCrosshairModule() {
            super("Crosshair", ModuleCategory.VISUAL);
        }

        public Mode getMode() {
            return mode;
        }

        // Choosing a non-default mode enables the module; selecting DEFAULT disables it.
        public void setMode(Mode mode) {
            this.mode = mode;
            // Enabled state follows the mode, so picking DEFAULT turns the module off and any
            // other mode turns it on.
            setEnabled(mode != Mode.DEFAULT);
        }

        @Override
        public String[] getSettingsOptions() {
            return OPTIONS;
        }

        @Override
        public int getSelectedOption() {
            return mode.ordinal();
        }

        @Override
        public void setSelectedOption(int index) {
            // Routing through setMode means choosing an option here can also enable or disable the
            // module, unlike the other Configurable modules.
            setMode(Mode.values()[index]);
        }

        //Draws a replacement crosshair at the centre of the screen.
        public void renderCrosshair(com.mojang.blaze3d.matrix.MatrixStack ms) {
            // In DEFAULT mode nothing is drawn, even if the module is enabled.
            if (mode == Mode.DEFAULT) {
                return;
            }
            Minecraft mc = Minecraft.func_71410_x();
            // The centre uses scaled width and height with integer division. A 427 px width gives
            // cx = 213.
            int cx = mc.func_228018_at_().func_198107_o() / 2;
            int cy = mc.func_228018_at_().func_198087_p() / 2;

            if (mode == Mode.ROUND) {
                drawRound(ms, cx, cy);
            } else {
                drawCustom(ms, cx, cy);
            }
        }

        //Circular crosshair: a small ring plus a centre dot.
        private void drawRound(com.mojang.blaze3d.matrix.MatrixStack ms, int cx, int cy) {
            int color = 0xFFFFFFFF;
            int radius = 4;
            // Fourteen points on radius 4, each rounded to a pixel, give a ring about 9 px across.
            int points = 14;
            for (int i = 0; i < points; i++) {
                double angle = 2 * Math.PI * i / points;
                int px = cx + (int) Math.round(Math.cos(angle) * radius);
                int py = cy + (int) Math.round(Math.sin(angle) * radius);
                net.minecraft.client.gui.AbstractGui.func_238467_a_(
                    ms, px, py, px + 1, py + 1, color);
            }
            net.minecraft.client.gui.AbstractGui.func_238467_a_(
                ms, cx, cy, cx + 1, cy + 1, color);
        }

        //Diamond-shaped crosshair with rainbow strokes and a white centre.
        private void drawCustom(com.mojang.blaze3d.matrix.MatrixStack ms, int cx, int cy) {
            int color = rainbow();
            // The diamond's tips lie 5 px from the centre on each axis.
            int size = 5;
            diagLine(ms, cx - size, cy, cx, cy - size, color);
            diagLine(ms, cx, cy - size, cx + size, cy, color);
            diagLine(ms, cx + size, cy, cx, cy + size, color);
            diagLine(ms, cx, cy + size, cx - size, cy, color);
            net.minecraft.client.gui.AbstractGui.func_238467_a_(
                ms, cx - 1, cy - 1, cx + 1, cy + 1, 0xFFFFFFFF);
        }

        // Draws a diagonal line from (x0,y0) to (x1,y1) as a chain of 1-px dots.
        private void diagLine(com.mojang.blaze3d.matrix.MatrixStack ms, int x0, int y0,
                              int x1, int y1, int color) {
            // One dot per pixel along the longer axis leaves no gaps in the line. Both endpoints
            // are drawn, so corners shared between strokes are drawn twice.
            int steps = Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0));
            // With identical endpoints a single dot is drawn, which avoids dividing by zero below.
            if (steps == 0) {
                net.minecraft.client.gui.AbstractGui.func_238467_a_(
                    ms, x0, y0, x0 + 1, y0 + 1, color);
                return;
            }
            for (int i = 0; i <= steps; i++) {
                float t = (float) i / steps;
                int x = Math.round(x0 + (x1 - x0) * t);
                int y = Math.round(y0 + (y1 - y0) * t);
                net.minecraft.client.gui.AbstractGui.func_238467_a_(
                    ms, x, y, x + 1, y + 1, color);
            }
        }

        //Time-based cycling hue for the Custom crosshair.
        private int rainbow() {
            // The hue cycles every 3000 ms. At 1500 ms into the cycle the hue is 0.5.
            float hue = (System.currentTimeMillis() % 3000) / 3000f;
            // The mask drops the alpha that HSBtoRGB returns, and OR-ing in 0xFF000000 sets full
            // opacity.
            return 0xFF000000 | (java.awt.Color.HSBtoRGB(hue, 0.8f, 1f) & 0x00FFFFFF);
        }
    }
}
