// Stand-in of Minecraft's ProjectileEntity, for building and running the mod without the game.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** A thrown or shot entity: it flies with drag and gravity and leaves the world at the ground. */
public abstract class ProjectileEntity extends Entity {
    protected ProjectileEntity(World world, String name, Vector3d position, Vector3d motion) {
        super(world, name, 0.25f, position);
        this.motion = motion;
    }

    @Override
    public void tick() {
        RayTraceResult hit = field_70170_p.func_217299_a(new RayTraceContext(position,
            position.func_178787_e(motion), RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this));
        if (hit.func_216346_c() != RayTraceResult.Type.MISS) {
            position = hit.func_216347_e();
            alive = false;
            return;
        }
        super.tick();
        motion = motion.func_186678_a(0.99).func_72441_c(0, -0.03, 0);
    }
}
