/*
 * Full-screen editor that lets the player reposition enabled HUD-category modules by dragging them
 * with the left mouse button. The module list is rebuilt on init. Each render frame recomputes
 * every module's box from HudLayout and its size, draws a frame and the module's own HUD there,
 * and stores the boxes in the same order as modules. Pressing the mouse hit-tests those boxes to
 * choose a module, dragging writes new coordinates straight into HudLayout, and releasing ends the
 * drag.
 */
package com.example.examplemod.client.gui;

import com.example.examplemod.client.HudLayout;
import com.example.examplemod.module.HudModules;
import com.example.examplemod.module.Module;
import com.example.examplemod.module.ModuleCategory;
import com.example.examplemod.module.ModuleManager;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.StringTextComponent;

/**
 * Drag & drop редактор HUD-модулей. Включённые модули категории HUD
 * можно перетаскивать по экрану, координаты сохраняются в HudLayout.
 */
public class HudEditScreen extends Screen {

    private static final int ACCENT = 0xFF9B5DE5; // purple

    /**
     * modules and boxes are parallel lists: boxes entry i belongs to modules.get(i), and the press
     * handler relies on this.
     */
    private final List<Module> modules   = new ArrayList<>();
    private final List<int[]>  boxes     = new ArrayList<>(); // x, y, w, h per module
    private Module dragging  = null;
    /**
     * Offset from the box corner to the cursor at press time, so the box keeps its grip point
     * instead of snapping its corner to the cursor.
     */
    private double dragOffsetX, dragOffsetY;

    public HudEditScreen() {
        super(new StringTextComponent("HUD Layout"));
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        // Cleared first so that repeated init calls do not duplicate entries.
        modules.clear();
        for (Module m : ModuleManager.getByCategory(ModuleCategory.HUD))
            if (m.isEnabled()) modules.add(m);
    }

    public boolean func_231177_au__() { return false; }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Затемнение игрового мира
        AbstractGui.func_238467_a_(matrixStack, 0, 0, this.field_230708_k_, this.field_230709_l_, 0x66000000);

        // Boxes are rebuilt every frame, so clicks are hit-tested against the positions from the
        // last rendered frame.
        boxes.clear();

        for (Module m : modules) {
            int[] size = boxSize(m);
            // On a 480×270 screen, ARMOR defaults to (454, 95) near the right edge; other modules
            // default to (6, 6) until HudLayout holds a saved position.
            int[] defaultPos = m == HudModules.ARMOR
                    ? new int[]{this.field_230708_k_ - 26, this.field_230709_l_ / 2 - 40}
                    : new int[]{6, 6};
            int[] pos = HudLayout.get(m.getName(), defaultPos[0], defaultPos[1]);
            int x = pos[0];
            int y = pos[1];
            int w = size[0];
            int h = size[1];
            boxes.add(new int[]{x, y, w, h});

            // The hover zone extends 3 px past the box on each side, matching the drawn frame and
            // the press hit-test.
            boolean hovered = isInside(mouseX, mouseY, x - 3, y - 3, x + w + 3, y + h + 3);
            int borderColor = m == dragging ? ACCENT : (hovered ? 0xFF6B6880 : 0xFF3A3745);

            // Four 1-px strips form a frame from (x−3, y−3) to (x+w+3, y+h+3), and a translucent
            // fill then covers the inside.
            AbstractGui.func_238467_a_(matrixStack, x - 3, y - 3, x + w + 3, y - 2, borderColor);
            AbstractGui.func_238467_a_(matrixStack, x - 3, y + h + 2, x + w + 3, y + h + 3, borderColor);
            AbstractGui.func_238467_a_(matrixStack, x - 3, y - 3, x - 2, y + h + 3, borderColor);
            AbstractGui.func_238467_a_(matrixStack, x + w + 2, y - 3, x + w + 3, y + h + 3, borderColor);
            AbstractGui.func_238467_a_(matrixStack, x - 2, y - 2, x + w + 2, y + h + 2, 0x55000000);

            m.renderHud(matrixStack, x, y);
            field_230712_o_.func_238405_a_(matrixStack, m.getName(), x, y - 12, 0xFFC7C5D4);
        }

        field_230712_o_.func_238405_a_(matrixStack,
                "Перетягни елементи мишею. Esc — вийти", 8, this.field_230709_l_ - 14, 0xFF9C99AC);

        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Armor is a fixed 16×73 box. Potions take 19 px per active effect minus 3, so one effect
     * gives 16 px and three give 54. Other modules get 11 px per HUD line. A count of zero is
     * raised to one row so the box stays clickable.
     */
    private int[] boxSize(Module m) {
        if (m == HudModules.ARMOR) return new int[]{16, 73};
        if (m == HudModules.POTIONS) {
            ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
            int count = player != null ? player.func_70651_bq().size() : 0;
            int rows = Math.max(1, count);
            return new int[]{160, 19 * rows - 3};
        }
        return new int[]{130, 11 * Math.max(1, m.getHudLines())};
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Boxes are scanned in draw order and the first hit wins, so where boxes overlap the
            // earlier module is picked even though a later one is drawn on top.
            for (int i = 0; i < boxes.size(); i++) {
                int[] b = boxes.get(i);
                if (isInside((int) mouseX, (int) mouseY, b[0] - 3, b[1] - 3, b[0] + b[2] + 3, b[1] + b[3] + 3)) {
                    dragging   = modules.get(i);
                    dragOffsetX = mouseX - b[0];
                    dragOffsetY = mouseY - b[1];
                    return true;
                }
            }
        }
        return super.func_231044_a_(mouseX, mouseY, button);
    }

    @Override
    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (dragging != null && button == 0) {
            // Example: pressing 10,5 inside a box and moving the cursor to 200,100 saves the
            // position 190,95.
            int newX = (int) Math.round(mouseX - dragOffsetX);
            int newY = (int) Math.round(mouseY - dragOffsetY);
            HudLayout.set(dragging.getName(), newX, newY);
            return true;
        }
        return super.func_231045_a_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
        // The release is consumed only when a drag was active; otherwise the default handling
        // runs.
        if (button == 0 && dragging != null) {
            dragging = null;
            return true;
        }
        return super.func_231048_c_(mouseX, mouseY, button);
    }

    private boolean isInside(int px, int py, int x1, int y1, int x2, int y2) {
        return px >= x1 && px <= x2 && py >= y1 && py <= y2;
    }
}
