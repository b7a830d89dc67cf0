/*
 * Draws a draggable rounded panel with a category sidebar, a changelog view, module toggle rows, a
 * crosshair style picker and a right-click options menu, and turns mouse input into module
 * changes. Each call of func_230430_a_ redraws everything and rebuilds the hitbox lists that
 * func_231044_a_ reads, so clicks are tested against the layout of the most recently drawn frame.
 * The panel position sits in static fields so it carries over to new screen instances;
 * func_231160_c_ centres or re-clamps it and the drag handlers move it. Accent colours come from
 * gradientAt, which shifts with the system clock, so gradients animate without stored state.
 */
package com.example.examplemod.client.gui;

import com.example.examplemod.module.Configurable;
import com.example.examplemod.module.Module;
import com.example.examplemod.module.ModuleCategory;
import com.example.examplemod.module.ModuleManager;
import com.example.examplemod.module.VisualModules;
import com.example.examplemod.util.ToastManager;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.StringTextComponent;

public class ModMenuScreen extends Screen {
    /**
     * Panel size in pixels; the sidebar spans left+14 to left+118 and the content column left+128
     * to left+386, which makes it 258 wide.
     */
    private static final int PANEL_WIDTH = 400;
    private static final int PANEL_HEIGHT = 300;
    private static final int PANEL_RADIUS = 14;
    private static final int SIDEBAR_WIDTH = 104;
    /**
     * Vertical pitch of a module row: each row is drawn 21 high (ROW_HEIGHT - 5), leaving a 5
     * pixel gap before the next.
     */
    private static final int ROW_HEIGHT = 26;

    private static final int ACCENT_VIOLET = 0xFF9B5DE5;
    private static final int ACCENT_CYAN   = 0xFF22D3EE;
    private static final int ACCENT_PINK   = 0xFFF15BB5;

    /**
     * Which category's modules are listed; ignored while viewingChangelog is true, though it is
     * kept so returning to a category tab restores the list.
     */
    private ModuleCategory selectedCategory = ModuleCategory.VISUAL;
    private boolean viewingChangelog = false;
    /**
     * Per-module toggle animation state: index 0 is the time in milliseconds of the last seen
     * on/off change, index 1 is that state as 1 or 0.
     */
    private final Map<Module, long[]> animState = new HashMap<>();

    /**
     * Hitbox arrays hold {x1, y1, x2, y2} and sit at the same index as their entry in the matching
     * module or category list; swatch arrays add the mode ordinal as a fifth element.
     */
    private final List<int[]> categoryHitboxes = new ArrayList<>();
    private final List<ModuleCategory> categoryOrder = new ArrayList<>();
    private final List<Module> visibleModules = new ArrayList<>();
    private final List<int[]> moduleHitboxes = new ArrayList<>();
    private final List<Module> moduleHitboxModules = new ArrayList<>();
    private final List<int[]> crosshairSwatchHitboxes = new ArrayList<>();
    private final List<int[]> rowHitboxes = new ArrayList<>();
    private final List<Module> rowHitboxModules = new ArrayList<>();
    private int[] changelogTabHitbox = null;
    private int[] hudEditButtonHitbox = null;
    /**
     * Non-null while the options menu is open; contextMenuX/Y hold the click point it was opened
     * at, before clamping to the screen.
     */
    private Module contextMenuModule = null;
    private int contextMenuX, contextMenuY;
    private final List<int[]> contextMenuOptionHitboxes = new ArrayList<>();

    /**
     * Static so a reopened screen keeps the last dragged position; Integer.MIN_VALUE marks that no
     * position has been chosen yet.
     */
    private static int left = Integer.MIN_VALUE;
    private static int top = Integer.MIN_VALUE;
    private boolean dragging = false;
    private double dragOffsetX, dragOffsetY;
    /**
     * Height of the strip at the top of the panel that starts a drag; the gradient divider is
     * drawn along its lower edge.
     */
    private static final int HEADER_HEIGHT = 44;

    /**
     * One changelog block: the number of changes decides its height in renderChangelog.
     */
    private static final class ChangelogEntry {
        final String version;
        final String date;
        final String[] changes;
        ChangelogEntry(String version, String date, String... changes) {
            this.version = version;
            this.date = date;
            this.changes = changes;
        }
    }

    /**
     * Drawn in list order, so the first entry appears at the top.
     */
    private static final List<ChangelogEntry> CHANGELOG = Arrays.asList(
            new ChangelogEntry("v0.3 BETA", "11.07.2026",
                    "Повністю новий дизайн меню LOSTSOUSBETA",
                    "Кастомізація прицілу: стандартний / круглий / кастомний",
                    "Спливаючі підказки у стилі Dynamic Island",
                    "Вкладка з історією оновлень"),
            new ChangelogEntry("v0.2 BETA", "10.07.2026",
                    "Fullbright, No Fog, Zoom",
                    "HUD: координати, FPS, час, біом, ефекти зілля, броня, клавіші руху",
                    "Перемикач спливаючих підказок"),
            new ChangelogEntry("v0.1 BETA", "09.07.2026",
                    "Перший реліз — меню на Right Shift")
    );

    public ModMenuScreen() {
        super(new StringTextComponent("LOSTSOUSBETA"));
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        // The first time, the panel is centred in field_230708_k_ by field_230709_l_; after that
        // the stored position is only pulled back so the whole panel stays inside, pinning to 0
        // when the extent is smaller than the panel.
        if (left == Integer.MIN_VALUE) {
            left = (this.field_230708_k_ - PANEL_WIDTH) / 2;
            top = (this.field_230709_l_ - PANEL_HEIGHT) / 2;
        } else {
            left = clamp(left, 0, Math.max(0, this.field_230708_k_ - PANEL_WIDTH));
            top = clamp(top, 0, Math.max(0, this.field_230709_l_ - PANEL_HEIGHT));
        }
        // Rebuilt on each call so repeated calls never duplicate tabs; the index in this list
        // matches the index in categoryHitboxes.
        categoryOrder.clear();
        categoryOrder.add(ModuleCategory.VISUAL);
        categoryOrder.add(ModuleCategory.HUD);
        categoryOrder.add(ModuleCategory.MISC);
    }

    public boolean func_231177_au__() { return false; }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);

        // --- Main panel ---
        fillRounded(matrixStack, left, top, left + PANEL_WIDTH, top + PANEL_HEIGHT, PANEL_RADIUS, 0xF0141220);

        // --- Gradient logo + BETA badge ---
        drawGradientText(matrixStack, "LOSTSOUS", left + 18, top + 15, 0.55f);
        // The badge starts 8 pixels after the measured logo width, and is 12 pixels wider than its
        // text so the text sits 6 in from each side.
        int logoW = this.field_230712_o_.func_78256_a("LOSTSOUS");
        int badgeX = left + 18 + logoW + 8;
        String beta = "BETA";
        int bw = this.field_230712_o_.func_78256_a(beta) + 12;
        fillRounded(matrixStack, badgeX, top + 13, badgeX + bw, top + 25, 5, gradientAt(0.8f));
        this.field_230712_o_.func_238405_a_(matrixStack, beta, badgeX + 6, top + 16, 0xFF14121C);

        // --- Gradient divider ---
        drawGradientLine(matrixStack, left + 18, left + PANEL_WIDTH - 18, top + HEADER_HEIGHT, 2);

        // --- Sidebar ---
        int sbLeft = left + 14;
        int sbRight = sbLeft + SIDEBAR_WIDTH;
        int sbTop = top + 56;
        int sbBottom = top + PANEL_HEIGHT - 14;
        fillRounded(matrixStack, sbLeft, sbTop, sbRight, sbBottom, 7, 0xB30E0C16);

        // --- Content area ---
        int cLeft = sbRight + 10;
        int cRight = left + PANEL_WIDTH - 14;
        int cTop = sbTop;
        int cBottom = sbBottom;

        // --- Category tabs ---
        categoryHitboxes.clear();
        int tabY = sbTop + 8;
        for (ModuleCategory cat : categoryOrder) {
            // A category tab is shown as selected only while the changelog is not open, so at most
            // one sidebar tab is highlighted.
            boolean selected = !viewingChangelog && cat == selectedCategory;
            boolean hov = isInside(mouseX, mouseY, sbLeft + 4, tabY, sbRight - 4, tabY + 22);
            if (selected) {
                AbstractGui.func_238467_a_(matrixStack, sbLeft + 4, tabY + 2, sbLeft + 6, tabY + 20, gradientAt(0.15f));
                fillRounded(matrixStack, sbLeft + 9, tabY, sbRight - 4, tabY + 22, 5, 0xFF211F2E);
            } else if (hov) {
                fillRounded(matrixStack, sbLeft + 9, tabY, sbRight - 4, tabY + 22, 5, 0xFF1A1824);
            }
            int textColor = selected ? 0xFFF2F1F6 : 0xFF9C99AC;
            this.field_230712_o_.func_238405_a_(matrixStack, cat.getDisplayName(), sbLeft + 16, tabY + 7, textColor);
            // Tabs are 22 high on a 26 pitch, so with the inclusive bounds of isInside
            // neighbouring tab hitboxes never overlap.
            categoryHitboxes.add(new int[]{sbLeft + 4, tabY, sbRight - 4, tabY + 22});
            tabY += 26;
        }

        // --- Separator ---
        tabY += 4;
        AbstractGui.func_238467_a_(matrixStack, sbLeft + 10, tabY, sbRight - 10, tabY + 1, 0xFF2C2A38);
        tabY += 10;

        // --- Changelog tab ---
        boolean changelogHov = isInside(mouseX, mouseY, sbLeft + 4, tabY, sbRight - 4, tabY + 22);
        if (viewingChangelog) {
            AbstractGui.func_238467_a_(matrixStack, sbLeft + 4, tabY + 2, sbLeft + 6, tabY + 20, gradientAt(0.15f));
            fillRounded(matrixStack, sbLeft + 9, tabY, sbRight - 4, tabY + 22, 5, 0xFF211F2E);
        } else if (changelogHov) {
            fillRounded(matrixStack, sbLeft + 9, tabY, sbRight - 4, tabY + 22, 5, 0xFF1A1824);
        }
        this.field_230712_o_.func_238405_a_(matrixStack, "Оновлення", sbLeft + 16, tabY + 7,
                viewingChangelog ? 0xFFF2F1F6 : 0xFF9C99AC);
        // The changelog tab sits 14 pixels below the last category tab (4 before the separator and
        // 10 after), and its hitbox is replaced on each frame.
        changelogTabHitbox = new int[]{sbLeft + 4, tabY, sbRight - 4, tabY + 22};

        // --- Content ---
        moduleHitboxes.clear();
        moduleHitboxModules.clear();
        crosshairSwatchHitboxes.clear();
        rowHitboxes.clear();
        rowHitboxModules.clear();

        if (viewingChangelog) {
            renderChangelog(matrixStack, cLeft, cTop, cRight - cLeft, cBottom);
        } else {
            // Reloaded from ModuleManager on every frame, so modules added or moved between
            // categories show up without reopening the screen.
            visibleModules.clear();
            visibleModules.addAll(ModuleManager.getByCategory(selectedCategory));
            int rowY = cTop;
            int rowRight = cRight;
            int panelW = rowRight - cLeft;
            for (Module module : visibleModules) {
                boolean hov = isInside(mouseX, mouseY, cLeft, rowY, rowRight, rowY + ROW_HEIGHT - 5);
                int rowBg = hov ? 0xCC211F2E : 0xB3181622;
                fillRounded(matrixStack, cLeft, rowY, rowRight, rowY + ROW_HEIGHT - 5, 6, rowBg);
                // The crosshair row draws mode swatches instead of a toggle and is left out of
                // moduleHitboxes, so clicking it outside a swatch toggles nothing.
                if (module == VisualModules.CUSTOM_CROSSHAIR) {
                    drawCrosshairRow(matrixStack, cLeft, rowY, panelW, mouseX, mouseY);
                } else {
                    this.field_230712_o_.func_238405_a_(matrixStack, module.getName(), cLeft + 12, rowY + 9, 0xFFE8E6F0);
                    drawToggle(matrixStack, rowRight - 40, rowY + 7, module);
                    moduleHitboxes.add(new int[]{cLeft, rowY, rowRight, rowY + ROW_HEIGHT - 5});
                    moduleHitboxModules.add(module);
                }
                // Every row, including the crosshair row, is recorded here so a right-click can
                // open that module's options menu.
                rowHitboxes.add(new int[]{cLeft, rowY, rowRight, rowY + ROW_HEIGHT - 5});
                rowHitboxModules.add(module);
                rowY += ROW_HEIGHT;
            }
            if (visibleModules.isEmpty()) {
                // With no modules rowY still equals cTop, so the message sits where the first
                // row would be.
                this.field_230712_o_.func_238405_a_(matrixStack, "Тут поки що порожньо", cLeft + 12, rowY + 9, 0xFF7A7888);
            }
            hudEditButtonHitbox = null;
            if (selectedCategory == ModuleCategory.HUD) {
                // ROW_HEIGHT / 5 + 1 is 6 in integer division, so the button starts 6 pixels below
                // where the next row would begin.
                rowY += ROW_HEIGHT / 5 + 1;
                boolean hov = isInside(mouseX, mouseY, cLeft, rowY, rowRight, rowY + ROW_HEIGHT - 5);
                int bg = hov ? 0xCC2A2740 : 0xCC211F2E;
                fillRounded(matrixStack, cLeft, rowY, rowRight, rowY + ROW_HEIGHT - 5, 6, bg);
                this.field_230712_o_.func_238405_a_(matrixStack, "✎ Edit HUD Layout", cLeft + 12, rowY + 9, gradientAt(0.5f));
                hudEditButtonHitbox = new int[]{cLeft, rowY, rowRight, rowY + ROW_HEIGHT - 5};
            }
        }

        // --- Context menu ---
        renderContextMenu(matrixStack, mouseX, mouseY);

        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Draws the options list for contextMenuModule and records one hitbox per option in option
     * order, which func_231044_a_ maps back to an index for setSelectedOption; it is called after
     * the content so the menu covers the rows.
     */
    private void renderContextMenu(MatrixStack matrixStack, int mouseX, int mouseY) {
        contextMenuOptionHitboxes.clear();
        // Clearing first means a closed menu or a module that is not Configurable leaves no option
        // hitboxes behind.
        if (!(contextMenuModule instanceof Configurable)) return;

        Configurable cfg = (Configurable) contextMenuModule;
        String[] options = cfg.getSettingsOptions();
        int selected = cfg.getSelectedOption();
        int itemH = 20;
        int menuW = 190;

        // For example, 3 options give 3 * 20 + 8 = 68 pixels of background height.
        int menuH = options.length * itemH + 8;
        // Shifts the menu left or up so it ends at least 4 pixels before the screen edge: opened
        // at x = 300 with field_230708_k_ = 400 it is drawn at min(300, 206) = 206.
        int mx = Math.min(contextMenuX, this.field_230708_k_ - menuW - 4);
        int my = Math.min(contextMenuY, this.field_230709_l_ - menuH - 4);

        // Menu background
        fillRounded(matrixStack, mx, my, mx + menuW, my + menuH, 7, 0xF2181622);

        // Module name header
        this.field_230712_o_.func_238405_a_(matrixStack, contextMenuModule.getName(), mx + 10, my + 6, 0xFF7A7888);
        // Options start 18 pixels below the menu top, under the module name; each takes 20 pixels,
        // of which 16 are highlighted and clickable.
        int headerH = 6 + 12;
        int cy = my + headerH;

        for (int i = 0; i < options.length; i++) {
            boolean isSel = (i == selected);
            boolean hov = isInside(mouseX, mouseY, mx + 4, cy, mx + menuW - 4, cy + itemH - 4);

            if (isSel) {
                fillRounded(matrixStack, mx + 4, cy, mx + menuW - 4, cy + itemH - 4, 5, 0xFF2A2740);
            } else if (hov) {
                fillRounded(matrixStack, mx + 4, cy, mx + menuW - 4, cy + itemH - 4, 5, 0xFF201D2C);
            }

            int textColor = isSel ? 0xFFF2F1F6 : 0xFF9C99AC;
            String label = (isSel ? "• " : "  ") + options[i];
            this.field_230712_o_.func_238405_a_(matrixStack, label, mx + 10, cy + 6, textColor);

            contextMenuOptionHitboxes.add(new int[]{mx + 4, cy, mx + menuW - 4, cy + itemH - 4});
            cy += itemH;
        }
    }

    /**
     * Stacks one rounded block per entry, with the version at the left, the date right-aligned and
     * one 11 pixel line per change, and 8 pixels between blocks.
     */
    private void renderChangelog(MatrixStack ms, int cLeft, int cTop, int contentWidth, int cBottom) {
        int y = cTop + 2;
        for (ChangelogEntry entry : CHANGELOG) {
            // Stops at the first entry whose block would end more than 40 pixels below cBottom;
            // later entries are skipped even if they are shorter. For example, 4 changes give a 20
            // + 44 + 6 = 70 pixel block.
            if (y + 20 + entry.changes.length * 11 + 6 > cBottom + 40) break;
            int blockH = 20 + entry.changes.length * 11 + 6;
            fillRounded(ms, cLeft, y, cLeft + contentWidth, y + blockH, 6, 0xCC181622);
            this.field_230712_o_.func_238405_a_(ms, entry.version, cLeft + 10, y + 6, gradientAt(0.4f));
            int dateW = this.field_230712_o_.func_78256_a(entry.date);
            this.field_230712_o_.func_238405_a_(ms, entry.date, cLeft + contentWidth - dateW - 10, y + 6, 0xFF7A7888);
            int cy = y + 18;
            for (String change : entry.changes) {
                this.field_230712_o_.func_238405_a_(ms, "• " + change, cLeft + 12, cy, 0xFFC7C5D4);
                cy += 11;
            }
            y += blockH + 8;
        }
    }

    /**
     * Lays out one 20 pixel square per crosshair mode, right-aligned in the row, and records each
     * one with its mode ordinal so a click can set that mode.
     */
    private void drawCrosshairRow(MatrixStack ms, int rowLeft, int rowTop, int rowWidth, int mouseX, int mouseY) {
        this.field_230712_o_.func_238405_a_(ms, VisualModules.CUSTOM_CROSSHAIR.getName(), rowLeft + 12, rowTop + 9, 0xFFE8E6F0);
        VisualModules.CustomCrosshairModule.Mode current = VisualModules.CUSTOM_CROSSHAIR.getMode();
        VisualModules.CustomCrosshairModule.Mode[] modes = VisualModules.CustomCrosshairModule.Mode.values();
        int swatch = 20;
        int gap = 6;
        // For example, three modes take 3 * 20 + 2 * 6 = 72 pixels, so the first swatch starts 82
        // pixels from the row's right edge.
        int totalW = modes.length * swatch + (modes.length - 1) * gap;
        int swatchX = rowLeft + rowWidth - totalW - 10;
        int swatchY = rowTop + 3;
        for (VisualModules.CustomCrosshairModule.Mode mode : modes) {
            boolean active = (mode == current);
            boolean hov = isInside(mouseX, mouseY, swatchX, swatchY, swatchX + swatch, swatchY + swatch);
            int bg = active ? 0xFF2A2F45 : (hov ? 0xFF221F30 : 0xFF17141F);
            fillRounded(ms, swatchX, swatchY, swatchX + swatch, swatchY + swatch, 5, bg);
            if (active)
                AbstractGui.func_238467_a_(ms, swatchX, swatchY, swatchX + swatch, swatchY + 2, gradientAt(0.6f));
            drawCrosshairPreview(ms, mode, swatchX + swatch / 2, swatchY + swatch / 2);
            // The ordinal is read back through Mode.values() in func_231044_a_, so the two stay in
            // step as long as the enum order does.
            crosshairSwatchHitboxes.add(new int[]{swatchX, swatchY, swatchX + swatch, swatchY + swatch, mode.ordinal()});
            swatchX += swatch + gap;
        }
    }

    /**
     * Draws a tiny single-colour sketch of a mode around the swatch centre.
     */
    private void drawCrosshairPreview(MatrixStack ms, VisualModules.CustomCrosshairModule.Mode mode, int centerX, int centerY) {
        int c = 0xFFDADAE6;
        // Four 2 pixel arms with the centre pixel left empty.
        if (mode == VisualModules.CustomCrosshairModule.Mode.DEFAULT) {
            AbstractGui.func_238467_a_(ms, centerX - 3, centerY, centerX - 1, centerY + 1, c);
            AbstractGui.func_238467_a_(ms, centerX + 1, centerY, centerX + 3, centerY + 1, c);
            AbstractGui.func_238467_a_(ms, centerX, centerY - 3, centerX + 1, centerY - 1, c);
            AbstractGui.func_238467_a_(ms, centerX, centerY + 1, centerX + 1, centerY + 3, c);
        } else if (mode == VisualModules.CustomCrosshairModule.Mode.ROUND) {
            // Ten points on a circle of radius 3, one every 36 degrees, each rounded to the
            // nearest pixel.
            for (int i = 0; i < 10; i++) {
                double ang = 2.0 * Math.PI * i / 10.0;
                int px = centerX + (int) Math.round(Math.cos(ang) * 3.0);
                int py = centerY + (int) Math.round(Math.sin(ang) * 3.0);
                AbstractGui.func_238467_a_(ms, px, py, px + 1, py + 1, c);
            }
        } else {
            // Points where |dx| + |dy| = 3, which form a diamond outline; for i = 0 the left and
            // right pairs land on the same pixels above and below the centre.
            int len = 3;
            for (int i = 0; i <= len; i++) {
                int offset = len - i;
                AbstractGui.func_238467_a_(ms, centerX - i, centerY - offset, centerX - i + 1, centerY - offset + 1, c);
                AbstractGui.func_238467_a_(ms, centerX + i, centerY - offset, centerX + i + 1, centerY - offset + 1, c);
                AbstractGui.func_238467_a_(ms, centerX - i, centerY + offset, centerX - i + 1, centerY + offset + 1, c);
                AbstractGui.func_238467_a_(ms, centerX + i, centerY + offset, centerX + i + 1, centerY + offset + 1, c);
            }
        }
    }

    /**
     * Text for the toast shown after a swatch click; the default branch also covers DEFAULT.
     */
    private String modeLabel(VisualModules.CustomCrosshairModule.Mode mode) {
        switch (mode) {
            case ROUND: return "Round";
            case CUSTOM: return "Custom";
            case DEFAULT: default: return "Default";
        }
    }

    /**
     * Draws a 30 by 12 pill whose track takes the animated gradient when enabled, with a 10 pixel
     * knob placed by getAnimatedProgress.
     */
    private void drawToggle(MatrixStack ms, int x, int y, Module module) {
        int w = 30, h = 12;
        boolean on = module.isEnabled();
        int trackColor = on ? gradientAt(0.35f) : 0xFF3A3745;
        fillRounded(ms, x, y, x + w, y + h, h / 2, trackColor);
        float t = getAnimatedProgress(module);
        // The knob can move 18 pixels: at progress 1 it spans x + 19 to x + 29, keeping a 1 pixel
        // margin on both sides.
        int travel = w - h;
        int knobX = x + 1 + Math.round(travel * t);
        fillRounded(ms, knobX, y + 1, knobX + (h - 2), y + h - 1, (h - 2) / 2, 0xFFF5F5FA);
    }

    /**
     * Returns 0 for off and 1 for on, easing linearly over 120 ms after each change of
     * module.isEnabled() seen while drawing.
     */
    private float getAnimatedProgress(Module module) {
        long now = System.currentTimeMillis();
        boolean on = module.isEnabled();
        long[] state = animState.get(module);
        if (state == null) {
            // The first sighting records the current time, so an enabled module's knob slides from
            // off to on over 120 ms the first time it is drawn.
            state = new long[]{now, on ? 1L : 0L};
            animState.put(module, state);
        }
        // The change is noticed when a frame is drawn rather than when the toggle happens, so the
        // animation starts at the next frame after the state flips.
        if ((on ? 1L : 0L) != state[1]) {
            state[0] = now;
            state[1] = on ? 1L : 0L;
        }
        float dur = 120f;
        // For example, 60 ms after switching on, t = 0.5 and the result is 0.5; after 120 ms t
        // stays at 1.
        float t = Math.min(1f, (now - state[0]) / dur);
        float from = on ? 0f : 1f, to = on ? 1f : 0f;
        return from + (to - from) * t;
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // While the menu is open it takes every click: a left-click on an option selects it, and
        // any other click just closes the menu.
        if (contextMenuModule != null) {
            for (int i = 0; i < contextMenuOptionHitboxes.size(); i++) {
                int[] hb = contextMenuOptionHitboxes.get(i);
                if (isInside((int) mouseX, (int) mouseY, hb[0], hb[1], hb[2], hb[3])) {
                    // The option index equals the hitbox index because renderContextMenu adds
                    // hitboxes in option order.
                    if (button == 0) ((Configurable) contextMenuModule).setSelectedOption(i);
                    contextMenuModule = null;
                    return true;
                }
            }
            contextMenuModule = null;
            return true;
        }

        // A right-click on any row is consumed even when the module is not Configurable, so it
        // never reaches the superclass.
        if (button == 1) {
            for (int i = 0; i < rowHitboxes.size(); i++) {
                int[] hb = rowHitboxes.get(i);
                if (isInside((int) mouseX, (int) mouseY, hb[0], hb[1], hb[2], hb[3])) {
                    Module module = rowHitboxModules.get(i);
                    if (module instanceof Configurable) {
                        contextMenuModule = module;
                        contextMenuX = (int) mouseX;
                        contextMenuY = (int) mouseY;
                    }
                    return true;
                }
            }
            return super.func_231044_a_(mouseX, mouseY, button);
        }

        if (button == 0) {
            // The checks below run in a fixed order and the first match returns; the HUD button
            // lies below the header strip, so testing it first never shadows a drag.
            if (hudEditButtonHitbox != null && isInside((int) mouseX, (int) mouseY,
                    hudEditButtonHitbox[0], hudEditButtonHitbox[1], hudEditButtonHitbox[2], hudEditButtonHitbox[3])) {
                this.field_230706_i_.func_147108_a(new HudEditScreen());
                return true;
            }

            // Saving the offset from the panel corner keeps the panel from jumping under the
            // cursor when func_231045_a_ moves it.
            if (isInside((int) mouseX, (int) mouseY, left, top, left + PANEL_WIDTH, top + HEADER_HEIGHT)) {
                dragging = true;
                dragOffsetX = mouseX - left;
                dragOffsetY = mouseY - top;
                return true;
            }

            // The changelog tab hitbox is only set after a first draw, hence the null check.
            if (changelogTabHitbox != null && isInside((int) mouseX, (int) mouseY,
                    changelogTabHitbox[0], changelogTabHitbox[1], changelogTabHitbox[2], changelogTabHitbox[3])) {
                viewingChangelog = true;
                return true;
            }

            // The hitbox index picks the category from categoryOrder, as both lists are filled in
            // the same loop order.
            for (int index = 0; index < categoryHitboxes.size(); index++) {
                int[] bounds = categoryHitboxes.get(index);
                if (isInside((int) mouseX, (int) mouseY, bounds[0], bounds[1], bounds[2], bounds[3])) {
                    selectedCategory = categoryOrder.get(index);
                    viewingChangelog = false;
                    return true;
                }
            }

            // Swatches are tested before module rows, though the crosshair row has no module
            // hitbox, so the two never compete.
            for (int[] swatch : crosshairSwatchHitboxes) {
                if (isInside((int) mouseX, (int) mouseY, swatch[0], swatch[1], swatch[2], swatch[3])) {
                    VisualModules.CustomCrosshairModule.Mode clicked =
                            VisualModules.CustomCrosshairModule.Mode.values()[swatch[4]];
                    VisualModules.CUSTOM_CROSSHAIR.setMode(clicked);
                    ToastManager.show("Crosshair: " + modeLabel(clicked), true);
                    return true;
                }
            }

            // Only rows with a toggle are in moduleHitboxes; the toggle itself goes through
            // ModuleManager.
            for (int i = 0; i < moduleHitboxes.size(); i++) {
                int[] bounds = moduleHitboxes.get(i);
                if (isInside((int) mouseX, (int) mouseY, bounds[0], bounds[1], bounds[2], bounds[3])) {
                    ModuleManager.toggle(moduleHitboxModules.get(i));
                    return true;
                }
            }
        }
        return super.func_231044_a_(mouseX, mouseY, button);
    }

    @Override
    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Runs only after a left-click in the header started a drag; the position follows the
        // cursor minus the saved offset and is clamped like in func_231160_c_.
        if (dragging && button == 0) {
            int newLeft = (int) Math.round(mouseX - dragOffsetX);
            int newTop = (int) Math.round(mouseY - dragOffsetY);
            left = clamp(newLeft, 0, Math.max(0, this.field_230708_k_ - PANEL_WIDTH));
            top = clamp(newTop, 0, Math.max(0, this.field_230709_l_ - PANEL_HEIGHT));
            return true;
        }
        return super.func_231045_a_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
        // Ends the drag on left-button release; other releases pass through to the superclass.
        if (button == 0 && dragging) {
            dragging = false;
            return true;
        }
        return super.func_231048_c_(mouseX, mouseY, button);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Both edges count as inside, so a box from 10 to 20 matches 11 columns.
     */
    private boolean isInside(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
    }

    /**
     * Fills a rectangle with corners of radius r, clamped to half the smaller side so the corners
     * never overlap.
     */
    private static void fillRounded(MatrixStack ms, int x1, int y1, int x2, int y2, int r, int color) {
        int w = x2 - x1;
        int h = y2 - y1;
        // A radius of 0 or less, or a box under 2 pixels in either size, falls back to a plain
        // fill.
        int maxR = Math.min(w / 2, h / 2);
        r = Math.max(0, Math.min(r, maxR));
        if (r <= 0) {
            AbstractGui.func_238467_a_(ms, x1, y1, x2, y2, color);
            return;
        }
        // Two overlapping rectangles form a cross that covers everything but the four r by r
        // corner squares.
        AbstractGui.func_238467_a_(ms, x1 + r, y1, x2 - r, y2, color);
        AbstractGui.func_238467_a_(ms, x1, y1 + r, x2, y2 - r, color);
        // Each pass fills one pixel row of all four corners, starting inset by r - sqrt(r^2 -
        // d^2): for r = 5, the first row is inset 5 and has no width, the second is inset 2.
        for (int i = 0; i < r; i++) {
            int d = r - i;
            int dx = (int) Math.round(Math.sqrt((double) r * r - (double) d * d));
            int inset = r - dx;
            if (inset < 0) continue;
            AbstractGui.func_238467_a_(ms, x1 + inset, y1 + i, x1 + r, y1 + i + 1, color);
            AbstractGui.func_238467_a_(ms, x2 - r, y1 + i, x2 - inset, y1 + i + 1, color);
            AbstractGui.func_238467_a_(ms, x1 + inset, y2 - i - 1, x1 + r, y2 - i, color);
            AbstractGui.func_238467_a_(ms, x2 - r, y2 - i - 1, x2 - inset, y2 - i, color);
        }
    }

    /**
     * Colours each character separately, spreading gradient positions from 0 to span across the
     * text, and advances by each character's measured width.
     */
    private void drawGradientText(MatrixStack ms, String text, int x, int y, float span) {
        int cx = x;
        for (int i = 0; i < text.length(); i++) {
            String ch = String.valueOf(text.charAt(i));
            // For example, 8 characters with span 0.55 give character i the position i / 7 * 0.55;
            // a single character uses 0.
            float t = (text.length() <= 1) ? 0f : (float) i / (text.length() - 1) * span;
            this.field_230712_o_.func_238405_a_(ms, ch, cx, y, gradientAt(t));
            cx += this.field_230712_o_.func_78256_a(ch);
        }
    }

    /**
     * Splits the line into pieces of about 4 pixels, each coloured at its midpoint; for example,
     * 364 pixels give 91 pieces.
     */
    private void drawGradientLine(MatrixStack ms, int x1, int x2, int y, int thickness) {
        int segs = Math.max(1, (x2 - x1) / 4);
        for (int s = 0; s < segs; s++) {
            float t0 = (float) s / segs, t1 = (float) (s + 1) / segs;
            int sx1 = x1 + Math.round((x2 - x1) * t0), sx2 = x1 + Math.round((x2 - x1) * t1);
            // Each piece is drawn 1 pixel past its computed end so rounding leaves no gaps between
            // pieces.
            AbstractGui.func_238467_a_(ms, sx1, y, sx2 + 1, y + thickness, gradientAt((t0 + t1) / 2f));
        }
    }

    /**
     * Maps a position to a colour that moves violet to cyan over the first half and cyan to pink
     * over the second, then jumps back to violet.
     */
    private static int gradientAt(float t) {
        // The phase runs from 0 to 1 every 6 seconds and is added to t: t = 0.3 at phase 0.4 gives
        // 0.7, which is 40 percent of the way from cyan to pink.
        float phase = (System.currentTimeMillis() % 6000L) / 6000f;
        float tt = (t + phase) % 1f;
        if (tt < 0.5f) return lerpColor(ACCENT_VIOLET, ACCENT_CYAN, tt / 0.5f);
        return lerpColor(ACCENT_CYAN, ACCENT_PINK, (tt - 0.5f) / 0.5f);
    }

    /**
     * Blends alpha, red, green and blue separately with t clamped to 0..1, each rounded to the
     * nearest integer.
     */
    private static int lerpColor(int c1, int c2, float t) {
        t = Math.max(0f, Math.min(1f, t));
        int a1 = (c1 >>> 24) & 0xFF, r1 = (c1 >>> 16) & 0xFF, g1 = (c1 >>> 8) & 0xFF, b1 = c1 & 0xFF;
        int a2 = (c2 >>> 24) & 0xFF, r2 = (c2 >>> 16) & 0xFF, g2 = (c2 >>> 8) & 0xFF, b2 = c2 & 0xFF;
        int a = Math.round(a1 + (a2 - a1) * t), r = Math.round(r1 + (r2 - r1) * t);
        int g = Math.round(g1 + (g2 - g1) * t), b = Math.round(b1 + (b2 - b1) * t);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
