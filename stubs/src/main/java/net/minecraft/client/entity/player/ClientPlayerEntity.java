// Stand-in of Minecraft's ClientPlayerEntity, for building and running the mod without the game.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.vector.Vector3d;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    public ClientPlayerEntity(ClientWorld world, GameProfile profile, Vector3d position) {
        super(world, profile, position);
    }
}
