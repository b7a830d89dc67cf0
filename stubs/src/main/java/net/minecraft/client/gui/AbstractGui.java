// Stand-in of Minecraft's AbstractGui, for building and running the mod without the game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/** Records what is drawn, until the game begins the next frame. */
public abstract class AbstractGui {
    /** Each filled rectangle: {x1, y1, x2, y2, argb}. */
    public static final List<int[]> FILLS = new ArrayList<>();
    /** Each blit: "TEXTURE X,Y". */
    public static final List<String> BLITS = new ArrayList<>();

    public static void func_238467_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int argb) {
        FILLS.add(new int[] { x1, y1, x2, y2, argb });
    }

    public static void func_238466_a_(MatrixStack matrixStack, int x, int y, int width, int height, float u, float v,
                                      int uWidth, int vHeight, int textureWidth, int textureHeight) {
        BLITS.add(Minecraft.func_71410_x().func_110434_K().bound + " " + x + "," + y);
    }
}
