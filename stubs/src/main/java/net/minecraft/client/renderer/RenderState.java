// Stand-in of Minecraft's RenderState, for building and running the mod without the game.
package net.minecraft.client.renderer;

import java.util.OptionalDouble;

/** Render states only stand for the GL state they would set. */
public abstract class RenderState {
    protected static final TransparencyState field_228515_g_ = new TransparencyState();
    protected static final WriteMaskState field_228495_E_ = new WriteMaskState();
    protected static final DepthTestState field_228494_D_ = new DepthTestState();
    protected static final CullState field_228491_A_ = new CullState();
    protected static final LightmapState field_228529_u_ = new LightmapState();

    /**
     * Every argument is ignored, and LineState's width with them; the game's RenderState keeps the
     * name and runs setup and clear around drawing.
     */
    public RenderState(String name, Runnable setup, Runnable clear) {
    }

    public static class TransparencyState extends RenderState {
        TransparencyState() {
            super("transparency", null, null);
        }
    }

    public static class WriteMaskState extends RenderState {
        WriteMaskState() {
            super("write_mask", null, null);
        }
    }

    public static class DepthTestState extends RenderState {
        DepthTestState() {
            super("depth_test", null, null);
        }
    }

    public static class CullState extends RenderState {
        CullState() {
            super("cull", null, null);
        }
    }

    public static class LightmapState extends RenderState {
        LightmapState() {
            super("lightmap", null, null);
        }
    }

    public static class LineState extends RenderState {
        public LineState(OptionalDouble width) {
            super("line_width", null, null);
        }
    }
}
