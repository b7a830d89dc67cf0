// Stand-in of Minecraft's World, for building and running the mod without the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.biome.Biome;

/** Flat ground at one height, one biome, a day time and a list of entities. */
public class World {
    public final List<Entity> entities = new ArrayList<>();
    public long dayTime;
    private final Biome biome;
    private final double groundY;

    public World(long dayTime, Biome biome, double groundY) {
        this.dayTime = dayTime;
        this.biome = biome;
        this.groundY = groundY;
    }

    /** Hits where the segment goes into the ground; a MISS otherwise. */
    public BlockRayTraceResult func_217299_a(RayTraceContext context) {
        Vector3d from = context.getStart();
        Vector3d to = context.getEnd();
        if (from.field_72448_b >= groundY && to.field_72448_b < groundY) {
            double t = (groundY - from.field_72448_b) / (to.field_72448_b - from.field_72448_b);
            Vector3d hit = from.func_72441_c((to.field_72450_a - from.field_72450_a) * t, groundY - from.field_72448_b,
                (to.field_72449_c - from.field_72449_c) * t);
            return new BlockRayTraceResult(RayTraceResult.Type.BLOCK, hit);
        }
        return new BlockRayTraceResult(RayTraceResult.Type.MISS, to);
    }

    public long func_72820_D() {
        return dayTime;
    }

    public Biome func_226691_t_(BlockPos pos) {
        return biome;
    }

    /** One game tick: the day time advances, each entity ticks, and those no longer alive leave. */
    public void tick() {
        dayTime++;
        for (Entity entity : entities) {
            entity.tick();
        }
        entities.removeIf(entity -> !entity.func_70089_S());
    }
}
