// Stand-in of Minecraft's RayTraceResult, for building and running the mod without the game.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    private final Type type;
    private final Vector3d hitVec;

    protected RayTraceResult(Type type, Vector3d hitVec) {
        this.type = type;
        this.hitVec = hitVec;
    }

    public Type func_216346_c() {
        return type;
    }

    public Vector3d func_216347_e() {
        return hitVec;
    }
}
