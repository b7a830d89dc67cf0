// Stand-in of Minecraft's TridentEntity, for building and running the mod without the game.
package net.minecraft.entity.projectile;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class TridentEntity extends AbstractArrowEntity {
    public TridentEntity(World world, Vector3d position, Vector3d motion) {
        super(world, "Trident", position, motion);
    }
}
