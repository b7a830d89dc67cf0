// Stand-in of Minecraft's PlayerEntity, for building and running the mod without the game.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Height stays 1.8 here, while the game's player shrinks when crouching or swimming.
 */
public class PlayerEntity extends LivingEntity {
    private final CooldownTracker cooldowns = new CooldownTracker();
    private final GameProfile profile;

    public PlayerEntity(World world, GameProfile profile, Vector3d position) {
        super(world, profile.getName(), 1.8f, position, 20.0f);
        this.profile = profile;
    }

    public CooldownTracker func_184811_cZ() {
        return cooldowns;
    }

    public GameProfile func_146103_bH() {
        return profile;
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }
}
