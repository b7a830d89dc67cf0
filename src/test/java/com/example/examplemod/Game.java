package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.module.Module;
import com.example.examplemod.module.ModuleManager;
import com.example.examplemod.util.ToastManager;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.IRenderTypeBuffer;

/** The game with the mod loaded once, as the example client loads it, and driven by its commands. */
final class Game {
    static final Minecraft MC = Minecraft.func_71410_x();

    static {
        Main.loadMod();
    }

    private Game() {
    }

    /** A new world with only the given modules on, no toast waiting and no key down or unused. */
    static void start(Module... on) {
        for (Module module : ModuleManager.getAll()) {
            module.setEnabled(false);
        }
        MC.tick();
        Main.newWorld();
        for (int i = 0; i < 3000; i++) {
            ToastManager.tick();
        }
        while (ExampleMod.openMenuKey.func_151468_f()) {
            // uses up a press left from another test
        }
        for (Module module : on) {
            module.setEnabled(true);
        }
    }

    static void run(String... lines) {
        for (String line : lines) {
            Main.run(line);
        }
    }

    static void frame() {
        MC.renderFrame(0, 0);
    }

    static List<String> texts() {
        return MC.field_71466_p.drawn.stream().map(text -> text.text).collect(Collectors.toList());
    }

    static void assertDrawn(String... texts) {
        assertTrue(texts().containsAll(Arrays.asList(texts)), () -> "drawn: " + texts());
    }

    /** The first string drawn in the last frame that starts with the prefix. */
    static FontRenderer.Text text(String prefix) {
        return MC.field_71466_p.drawn.stream().filter(text -> text.text.startsWith(prefix)).findFirst()
            .orElseThrow(() -> new AssertionError("not drawn: " + prefix + " in " + texts()));
    }

    /** Draws a frame and clicks where it drew the string. */
    static void clickOn(String text, int button) {
        frame();
        FontRenderer.Text drawn = MC.field_71466_p.drawn.stream().filter(t -> t.text.equals(text)).findFirst()
            .orElseThrow(() -> new AssertionError("not drawn: " + text + " in " + texts()));
        run("click " + drawn.x + " " + drawn.y + " " + button);
    }

    static void clickOn(String text) {
        clickOn(text, 0);
    }

    static List<int[]> fills(int argb) {
        return AbstractGui.FILLS.stream().filter(fill -> fill[4] == argb).collect(Collectors.toList());
    }

    /** Fails unless the shape filled in the colour widens row by row from its top to its middle. */
    static void assertRoundedBox(int argb) {
        List<int[]> box = fills(argb);
        int top = box.stream().mapToInt(fill -> fill[1]).min().getAsInt();
        int middle = (top + box.stream().mapToInt(fill -> fill[3]).max().getAsInt()) / 2;
        int width = 0;
        for (int y = top; y < middle; y++) {
            int row = y;
            List<int[]> inRow = box.stream().filter(fill -> fill[1] <= row && row < fill[3]).collect(Collectors.toList());
            int rowWidth = inRow.stream().mapToInt(fill -> fill[2]).max().orElse(0)
                - inRow.stream().mapToInt(fill -> fill[0]).min().orElse(0);
            assertTrue(rowWidth >= width, "row " + row + " of the box is narrower than the row above it");
            width = rowWidth;
        }
    }

    static IRenderTypeBuffer.Impl buffer() {
        return MC.func_228019_au_().func_228487_b_();
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
