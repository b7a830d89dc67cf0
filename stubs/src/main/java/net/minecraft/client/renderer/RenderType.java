// Stand-in of Minecraft's RenderType, for building and running the mod without the game.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** A draw mode (1 lines, 7 quads) with its state; IRenderTypeBuffer.Impl batches by it. */
public class RenderType extends RenderState {
    private final int drawMode;

    public RenderType(String name, VertexFormat format, int drawMode, int bufferSize, boolean useDelegate,
                      boolean needsSorting, Runnable setup, Runnable clear) {
        super(name, setup, clear);
        this.drawMode = drawMode;
    }

    public int getDrawMode() {
        return drawMode;
    }

    /**
     * The state is dropped; the game's Type keeps it and applies it when drawing.
     */
    public static Type func_228633_a_(String name, VertexFormat format, int drawMode, int bufferSize,
                                      boolean useDelegate, boolean needsSorting, State state) {
        return new Type(name, format, drawMode, bufferSize, useDelegate, needsSorting);
    }

    public static final class Type extends RenderType {
        private Type(String name, VertexFormat format, int drawMode, int bufferSize, boolean useDelegate,
                     boolean needsSorting) {
            super(name, format, drawMode, bufferSize, useDelegate, needsSorting, null, null);
        }
    }

    public static final class State {
        public static Builder func_228694_a_() {
            return new Builder();
        }

        /**
         * Every setter and the build ignore their arguments, so each State is empty, unlike the
         * game's.
         */
        public static final class Builder {
            public Builder func_228726_a_(TransparencyState state) {
                return this;
            }

            public Builder func_228727_a_(WriteMaskState state) {
                return this;
            }

            public Builder func_228715_a_(DepthTestState state) {
                return this;
            }

            public Builder func_228714_a_(CullState state) {
                return this;
            }

            public Builder func_228719_a_(LightmapState state) {
                return this;
            }

            public Builder func_228720_a_(LineState state) {
                return this;
            }

            public State func_228728_a_(boolean outline) {
                return new State();
            }
        }
    }
}
