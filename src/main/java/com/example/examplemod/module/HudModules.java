package com.example.examplemod.module;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/** Information HUD modules. Their rendering logic lives in renderHud(). */
public class HudModules {

    public static final CoordsModule      COORDS   = new CoordsModule();
    public static final FpsModule         FPS      = new FpsModule();
    public static final ClockModule       CLOCK    = new ClockModule();
    public static final BiomeModule       BIOME    = new BiomeModule();
    public static final PotionsModule     POTIONS  = new PotionsModule();
    public static final ArmorModule       ARMOR    = new ArmorModule();
    public static final KeystrokesModule  KEYSTROKES = new KeystrokesModule();

    // ---------- Coords ----------
    public static class CoordsModule extends Module {
        public CoordsModule() {
            super("Coords", ModuleCategory.HUD);
        }

        @Override
        public void renderHud(com.mojang.blaze3d.matrix.MatrixStack ms, int x, int y) {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71439_g == null) {
                return;
            }
            BlockPos pos = mc.field_71439_g.func_233580_cy_();
            drawLine(ms, x, y,
                String.format("XYZ: %d / %d / %d", pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
        }
    }

    // ---------- FPS (self-contained sampling) ----------
    public static class FpsModule extends Module {
        private int frames = 0;
        private int fps = 0;
        /**
         * The first window starts at construction, not at the first render.
         */
        private long lastUpdate = System.currentTimeMillis();

        public FpsModule() {
            super("FPS", ModuleCategory.HUD);
        }

        @Override
        public void renderHud(com.mojang.blaze3d.matrix.MatrixStack ms, int x, int y) {
            // Counts only the frames in which this module renders. The shown value is 0 until the
            // first full window closes.
            frames++;
            long now = System.currentTimeMillis();
            // Windows are at least 1000 ms long. fps holds the raw frame count of the last
            // finished window.
            if (now - lastUpdate >= 1000) {
                fps = frames;
                frames = 0;
                lastUpdate = now;
            }
            drawLine(ms, x, y, "FPS: " + fps);
        }
    }

    // ---------- Game clock (from the world's day time) ----------
    public static class ClockModule extends Module {
        public ClockModule() {
            super("Clock", ModuleCategory.HUD);
        }

        @Override
        public void renderHud(com.mojang.blaze3d.matrix.MatrixStack ms, int x, int y) {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71441_e == null) {
                return;
            }
            long total = mc.field_71441_e.func_72820_D();
            // Example: total 30500 gives time 6500 and dayCount 1, so hours (6 + 6) % 24 = 12 and
            // minutes 500 * 60 / 1000 = 30. That prints day 2 at 12:30.
            long time = total % 24000L;
            long dayCount = total / 24000L;
            // Adding 6 maps time 0 to 06:00. Time 18000 wraps to (18 + 6) % 24 = 00:00.
            long hours = (time / 1000L + 6L) % 24L;
            // Each 1000 units is one hour, so 50 units equal 3 minutes.
            long minutes = (time % 1000L) * 60L / 1000L;
            drawLine(ms, x, y, String.format("День %d, %02d:%02d", dayCount + 1, hours, minutes));
        }
    }

    // ---------- Biome ----------
    public static class BiomeModule extends Module {
        public BiomeModule() {
            super("Biome", ModuleCategory.HUD);
        }

        @Override
        public void renderHud(com.mojang.blaze3d.matrix.MatrixStack ms, int x, int y) {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71439_g == null || mc.field_71441_e == null) {
                return;
            }
            Biome biome =
                mc.field_71441_e.func_226691_t_(mc.field_71439_g.func_233580_cy_());
            // A biome without a registry name is shown as "?".
            String raw = biome.getRegistryName() != null
                ? biome.getRegistryName().func_110623_a() : "?";
            drawLine(ms, x, y, "Біом: " + prettify(raw));
        }
    }

    // ---------- Potions ----------
    public static class PotionsModule extends Module {
        /**
         * Rows step by ICON + SLOT_PAD = 19 px. Three effects therefore occupy y to y + 54 plus
         * one icon.
         */
        private static final int ICON = 16;
        private static final int SLOT_PAD = 3;

        public PotionsModule() {
            super("Potions", ModuleCategory.HUD);
        }

        private java.util.Collection<EffectInstance> effects() {
            Minecraft mc = Minecraft.func_71410_x();
            return mc.field_71439_g != null ? mc.field_71439_g.func_70651_bq() : java.util.Collections.emptyList();
        }

        // Draws its own rows, so it takes no space in the text-line stack.
        @Override
        public int getHudLines() {
            return 0;
        }

        @Override
        public void renderHud(com.mojang.blaze3d.matrix.MatrixStack ms, int x, int y) {
            java.util.Collection<EffectInstance> active = effects();
            // With no active effects nothing is drawn, not even a backplate.
            if (active.isEmpty()) {
                return;
            }
            Minecraft mc = Minecraft.func_71410_x();
            net.minecraft.client.gui.FontRenderer font = mc.field_71466_p;

            int py = y;
            for (EffectInstance effect : active) {
                int effectColor = effect.func_188419_a().func_76401_j();

                // One icon tile per effect: a dark backplate with the potion's
                // own colour as the fill.
                net.minecraft.client.gui.AbstractGui.func_238467_a_(
                    ms, x, py, x + ICON, py + ICON, 0x99141220);
                // The inner tile is inset 2 px on each side. OR-ing 0xFF000000 makes the effect
                // colour fully opaque regardless of its alpha bits.
                net.minecraft.client.gui.AbstractGui.func_238467_a_(
                    ms, x + 2, py + 2, x + ICON - 2, py + ICON - 2, 0xFF000000 | effectColor);

                String raw = effect.func_188419_a().getRegistryName() != null
                    ? effect.func_188419_a().getRegistryName().func_110623_a() : "efekt";
                // The amplifier is zero-based, so amplifier 0 reads as level I. For example,
                // amplifier 1 and 1250 ticks give "II  1:02".
                String label = prettify(raw) + " " + toRoman(effect.func_76458_c() + 1)
                    + "  " + formatTicks(effect.func_76459_b());
                // The label sits 6 px right of the icon and 4 px down, to centre the text beside
                // the 16 px tile.
                font.func_238405_a_(ms, label, x + ICON + 6, py + 4, 0xFFE8E6F0);

                py += ICON + SLOT_PAD;
            }
        }
    }

    // ---------- Armor (icon panel) ----------
    public static class ArmorModule extends Module {
        /**
         * Each backplate is ICON + 4 = 20 px tall on a 19 px step, so neighbouring plates overlap
         * by 1 px.
         */
        private static final int ICON  = 16;
        private static final int SLOT_PAD = 3;

        public ArmorModule() {
            super("Armor", ModuleCategory.HUD);
        }

        // A single vertical stack; see PotionsModule.getHudLines.
        @Override
        public int getHudLines() {
            return 0;
        }

        @Override
        public void renderHud(com.mojang.blaze3d.matrix.MatrixStack ms, int x, int y) {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71439_g == null) {
                return;
            }
            // Helmet, chest, legs, boots — top to bottom.
            net.minecraft.item.ItemStack[] pieces = {
                mc.field_71439_g.func_184582_a(EquipmentSlotType.HEAD),
                mc.field_71439_g.func_184582_a(EquipmentSlotType.CHEST),
                mc.field_71439_g.func_184582_a(EquipmentSlotType.LEGS),
                mc.field_71439_g.func_184582_a(EquipmentSlotType.FEET)
            };
            // Four slots span 4 * 19 = 76 px. ModuleManager centres this span by defaulting y to
            // mid-height minus 40.
            int slotStep = ICON + SLOT_PAD;
            int py = y;
            for (net.minecraft.item.ItemStack stack : pieces) {
                net.minecraft.client.gui.AbstractGui.func_238467_a_(
                    ms, x - 2, py - 2, x + ICON + 2, py + ICON + 2, 0x99141220);
                // An empty slot still gets its backplate, so the four-slot layout never collapses.
                if (!stack.func_190926_b()) {
                    mc.func_175599_af().func_175042_a(stack, x, py);
                    mc.func_175599_af().func_175030_a(
                        mc.field_71466_p, stack, x, py);
                }
                py += slotStep;
            }
        }
    }

    // ---------- Keystrokes ----------
    public static class KeystrokesModule extends Module {
        public KeystrokesModule() {
            super("Keystrokes", ModuleCategory.HUD);
        }

        @Override
        public void renderHud(com.mojang.blaze3d.matrix.MatrixStack ms, int x, int y) {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71439_g == null) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            if (mc.field_71474_y.field_74351_w.func_151470_d()) sb.append("W ");
            if (mc.field_71474_y.field_74370_x.func_151470_d()) sb.append("A ");
            if (mc.field_71474_y.field_74368_y.func_151470_d()) sb.append("S ");
            if (mc.field_71474_y.field_74366_z.func_151470_d()) sb.append("D ");
            if (mc.field_71474_y.field_74314_A.func_151470_d()) sb.append("СТРИБОК ");
            if (mc.field_71474_y.field_151444_V.func_151470_d()) sb.append("СПРИНТ ");
            // trim removes the trailing space left by the last appended key.
            String held = sb.toString().trim();
            // "-" is shown when no tracked key is held.
            drawLine(ms, x, y, "Рух: " + (held.isEmpty() ? "-" : held));
        }
    }

    // ---------- Shared text tile ----------
    /** A translucent dark tile with white text — used by all HUD lines. */
    private static void drawLine(com.mojang.blaze3d.matrix.MatrixStack ms, int x, int y, String text) {
        Minecraft mc = Minecraft.func_71410_x();
        net.minecraft.client.gui.FontRenderer font = mc.field_71466_p;
        int width = font.func_78256_a(text);
        net.minecraft.client.gui.AbstractGui.func_238467_a_(
            ms, x - 3, y - 2, x + width + 3, y + 9, 0x66000000);
        font.func_238405_a_(ms, text, x, y, 0xFFFFFFFF);
    }

    private static String prettify(String s) {
        // Example: "dark_oak_forest" becomes "Dark Oak Forest". Only the first letter of each part
        // is changed. The rest keeps its case.
        String[] parts = s.split("_");
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            // Empty parts from leading, trailing or doubled underscores are dropped. An empty
            // input returns "".
            if (p.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
        }
        return sb.toString();
    }

    private static String toRoman(int number) {
        // Index 0 is a placeholder so that romans[n] is the numeral for n.
        String[] romans = { "", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X" };
        // Only 1 to 10 become numerals. Zero, negatives and values above 10 fall back to decimal
        // digits.
        return number > 0 && number < romans.length ? romans[number] : String.valueOf(number);
    }

    private static String formatTicks(int ticks) {
        // 20 ticks make a second, and negatives clamp to 0. Example: 1250 ticks give 62 s, printed
        // "1:02". Values of 0 to 19 print "0:00".
        int totalSeconds = Math.max(0, ticks) / 20;
        return String.format("%d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
