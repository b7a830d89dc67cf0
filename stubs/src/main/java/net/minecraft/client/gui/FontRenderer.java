// Stand-in of Minecraft's FontRenderer, for building and running the mod without the game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.math.vector.Matrix4f;

/** Text is 6 px wide a character; each string drawn is recorded until the next frame begins. */
public class FontRenderer {
    public final List<Text> drawn = new ArrayList<>();

    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int argb) {
        drawn.add(new Text(text, x, y, argb));
        return Math.round(x) + func_78256_a(text);
    }

    public int func_228079_a_(String text, float x, float y, int argb, boolean shadow, Matrix4f matrix,
                              IRenderTypeBuffer buffer, boolean seeThrough, int backgroundArgb, int packedLight) {
        return func_238405_a_(null, text, x, y, argb);
    }

    public static final class Text {
        public final String text;
        public final int x;
        public final int y;
        public final int argb;

        Text(String text, float x, float y, int argb) {
            this.text = text;
            this.x = Math.round(x);
            this.y = Math.round(y);
            this.argb = argb;
        }

        @Override
        public String toString() {
            return x + "," + y + ": " + text;
        }
    }
}
