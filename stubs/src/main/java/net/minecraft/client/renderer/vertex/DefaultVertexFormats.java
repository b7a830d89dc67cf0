// Stand-in of Minecraft's DefaultVertexFormats, for building and running the mod without the game.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181706_f = new VertexFormat();
}
