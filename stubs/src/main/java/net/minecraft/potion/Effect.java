// Stand-in of Minecraft's Effect, for building and running the mod without the game.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private final int color;

    public Effect(int color) {
        this.color = color;
    }

    public int func_76401_j() {
        return color;
    }
}
