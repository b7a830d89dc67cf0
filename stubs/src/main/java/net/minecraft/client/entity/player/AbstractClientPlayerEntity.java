// Stand-in of Minecraft's AbstractClientPlayerEntity, for building and running the mod without the game.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.Locale;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public class AbstractClientPlayerEntity extends PlayerEntity {
    public AbstractClientPlayerEntity(ClientWorld world, GameProfile profile, Vector3d position) {
        super(world, profile, position);
    }

    /**
     * Built from the lowercased name, unlike the game's tab-list skin.
     */
    public ResourceLocation func_110306_p() {
        return new ResourceLocation("skins/" + func_146103_bH().getName().toLowerCase(Locale.ROOT));
    }
}
