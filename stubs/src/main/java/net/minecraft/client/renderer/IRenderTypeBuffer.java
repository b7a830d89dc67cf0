// Stand-in of Minecraft's IRenderTypeBuffer, for building and running the mod without the game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.math.vector.Matrix4f;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    /** Keeps the vertices given for each render type until that type is drawn. */
    class Impl implements IRenderTypeBuffer {
        private final Map<RenderType, List<float[]>> batches = new LinkedHashMap<>();
        /** The vertices drawn, {x, y, z, red, green, blue, alpha} each, by the type's draw mode. */
        public final List<float[]> lines = new ArrayList<>();
        public final List<float[]> quads = new ArrayList<>();

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            List<float[]> batch = batches.computeIfAbsent(type, key -> new ArrayList<>());
            return new IVertexBuilder() {
                private final float[] vertex = new float[7];

                @Override
                public IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) {
                    vertex[0] = x;
                    vertex[1] = y;
                    vertex[2] = z;
                    return this;
                }

                @Override
                public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
                    vertex[3] = red;
                    vertex[4] = green;
                    vertex[5] = blue;
                    vertex[6] = alpha;
                    return this;
                }

                @Override
                public void func_181675_d() {
                    batch.add(vertex.clone());
                }
            };
        }

        public void func_228462_a_(RenderType type) {
            List<float[]> batch = batches.remove(type);
            if (batch != null) {
                (type.getDrawMode() == 7 ? quads : lines).addAll(batch);
            }
        }

        /** Draws every type still batched, as the game does at the end of the world's rendering. */
        public void finish() {
            new ArrayList<>(batches.keySet()).forEach(this::func_228462_a_);
        }
    }
}
