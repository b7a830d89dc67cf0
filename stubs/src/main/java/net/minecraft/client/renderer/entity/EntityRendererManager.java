// Stand-in of Minecraft's EntityRendererManager, for building and running the mod without the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.util.math.vector.Quaternion;

public class EntityRendererManager {
    private final Quaternion cameraOrientation = new Quaternion();

    public Quaternion func_229098_b_() {
        return cameraOrientation;
    }
}
