// Stand-in of Minecraft's AbstractArrowEntity, for building and running the mod without the game.
package net.minecraft.entity.projectile;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
    protected AbstractArrowEntity(World world, String name, Vector3d position, Vector3d motion) {
        super(world, name, position, motion);
    }
}
