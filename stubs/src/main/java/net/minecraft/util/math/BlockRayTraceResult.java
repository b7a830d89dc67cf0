// Stand-in of Minecraft's BlockRayTraceResult, for building and running the mod without the game.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    public BlockRayTraceResult(Type type, Vector3d hitVec) {
        super(type, hitVec);
    }
}
