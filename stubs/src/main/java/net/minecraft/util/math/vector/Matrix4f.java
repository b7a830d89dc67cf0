// Stand-in of Minecraft's Matrix4f, for building and running the mod without the game.
package net.minecraft.util.math.vector;

/** No transform maths here: the matrix only stands for one. */
public final class Matrix4f {
}
