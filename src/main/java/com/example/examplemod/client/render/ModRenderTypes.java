/*
 * Defines two shared RenderType constants for untextured geometry with per-vertex colour:
 * QUAD_COLOR for filled quads and LINES_COLOR for lines carrying a 2.0 width state. Each constant
 * is built by composing a RenderType.State and passing it to the inherited factory, together with
 * a vertex format, a draw mode and a buffer size of 256. Both are created once during static
 * initialization and shared by every caller.
 */
package com.example.examplemod.client.render;

import java.util.OptionalDouble;

import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;

/**
 * Custom RenderTypes:
 *  - QUAD_COLOR       = POSITION_COLOR, QUADS
 *  - LINES_COLOR      = POSITION_COLOR, LINES, line width 2.0
 */
public class ModRenderTypes extends RenderType {
    /**
     * This constructor is not called in this class; extending RenderType is what lets the static
     * fields below reach its factory and state fields.
     */
    private ModRenderTypes(String name, VertexFormat format, int drawMode, int bufferSize,
                           boolean useDelegate, boolean needsSorting, Runnable setupState, Runnable clearState) {
        super(name, format, drawMode, bufferSize, useDelegate, needsSorting, setupState, clearState);
    }

    private static final RenderType.State QUAD_STATE = RenderType.State.func_228694_a_()
            .func_228726_a_(RenderType.field_228515_g_)
            .func_228727_a_(RenderType.field_228495_E_)
            .func_228715_a_(RenderType.field_228494_D_)
            .func_228714_a_(RenderType.field_228491_A_)
            .func_228719_a_(RenderType.field_228529_u_)
            .func_228728_a_(false);

    /**
     * Draw mode 7 draws quads, so vertices must be supplied in groups of four, each with a
     * position and a colour.
     */
    public static final RenderType QUAD_COLOR = RenderType.func_228633_a_(
            "lostsous_quad_color",
            DefaultVertexFormats.field_181706_f,
            7, // GL_QUADS
            256,
            false,
            true,
            QUAD_STATE
    );

    /**
     * Uses the same state pieces as QUAD_STATE, plus a LineState of width 2.0.
     */
    private static final RenderType.State LINE_STATE = RenderType.State.func_228694_a_()
            .func_228720_a_(new RenderState.LineState(OptionalDouble.of(2.0)))
            .func_228726_a_(RenderType.field_228515_g_)
            .func_228715_a_(RenderType.field_228494_D_)
            .func_228714_a_(RenderType.field_228491_A_)
            .func_228719_a_(RenderType.field_228529_u_)
            .func_228727_a_(RenderType.field_228495_E_)
            .func_228728_a_(false);

    /**
     * Mode 1 draws independent segments, so vertices come in pairs; the width comes from
     * LINE_STATE, not from the caller.
     */
    public static final RenderType LINES_COLOR = RenderType.func_228633_a_(
            "lostsous_line_color",
            DefaultVertexFormats.field_181706_f,
            1, // LINES
            256,
            false,
            true,
            LINE_STATE
    );
}
