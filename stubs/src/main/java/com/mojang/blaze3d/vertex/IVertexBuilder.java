// Stand-in of the game's IVertexBuilder, for building and running the mod without Minecraft.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix4f;

public interface IVertexBuilder {
    IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z);

    IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha);

    void func_181675_d();
}
