// Stand-in of Minecraft's EggEntity, for building and running the mod without the game.
package net.minecraft.entity.projectile;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class EggEntity extends ProjectileEntity {
    public EggEntity(World world, Vector3d position, Vector3d motion) {
        super(world, "Egg", position, motion);
    }
}
