// Stand-in of Minecraft's RayTraceContext, for building and running the mod without the game.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
    public enum BlockMode { COLLIDER }

    public enum FluidMode { NONE }

    private final Vector3d start;
    private final Vector3d end;

    public RayTraceContext(Vector3d start, Vector3d end, BlockMode blockMode, FluidMode fluidMode,
                           Entity entity) {
        this.start = start;
        this.end = end;
    }

    public Vector3d getStart() {
        return start;
    }

    public Vector3d getEnd() {
        return end;
    }
}
