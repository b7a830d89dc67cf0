// Stand-in of Minecraft's EnderPearlEntity, for building and running the mod without the game.
package net.minecraft.entity.item;

import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class EnderPearlEntity extends ProjectileEntity {
    public EnderPearlEntity(World world, Vector3d position, Vector3d motion) {
        super(world, "Ender Pearl", position, motion);
    }
}
