// Stand-in of Minecraft's VertexFormat, for building and running the mod without the game.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
