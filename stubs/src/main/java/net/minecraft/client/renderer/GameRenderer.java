// Stand-in of Minecraft's GameRenderer, for building and running the mod without the game.
package net.minecraft.client.renderer;

public class GameRenderer {
    private final ActiveRenderInfo camera = new ActiveRenderInfo();
    /** What the last frame's FOVModifier and FogDensity events gave. */
    public double fov;
    public float fogDensity;
    public boolean fogCancelled;

    public ActiveRenderInfo func_215316_n() {
        return camera;
    }
}
