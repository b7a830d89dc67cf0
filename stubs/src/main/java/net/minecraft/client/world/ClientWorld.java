// Stand-in of Minecraft's ClientWorld, for building and running the mod without the game.
package net.minecraft.client.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class ClientWorld extends World {
    public ClientWorld(long dayTime, Biome biome, double groundY) {
        super(dayTime, biome, groundY);
    }

    public Iterable<Entity> func_217416_b() {
        return entities;
    }
}
