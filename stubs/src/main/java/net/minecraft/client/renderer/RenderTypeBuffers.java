// Stand-in of Minecraft's RenderTypeBuffers, for building and running the mod without the game.
package net.minecraft.client.renderer;

public class RenderTypeBuffers {
    private final IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();

    public IRenderTypeBuffer.Impl func_228487_b_() {
        return buffer;
    }
}
