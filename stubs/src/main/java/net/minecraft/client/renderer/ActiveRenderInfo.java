// Stand-in of Minecraft's ActiveRenderInfo, for building and running the mod without the game.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Vector3d;

/** The camera; the game puts it at the player's eyes each frame. */
public class ActiveRenderInfo {
    public Vector3d position = new Vector3d(0, 0, 0);

    public Vector3d func_216785_c() {
        return position;
    }
}
