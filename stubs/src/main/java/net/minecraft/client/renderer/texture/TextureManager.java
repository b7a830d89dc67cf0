// Stand-in of Minecraft's TextureManager, for building and running the mod without the game.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** The texture that blits draw from. */
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation texture) {
        bound = texture;
    }
}
