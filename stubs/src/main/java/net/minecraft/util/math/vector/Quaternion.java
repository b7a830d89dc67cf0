// Stand-in of Minecraft's Quaternion, for building and running the mod without the game.
package net.minecraft.util.math.vector;

/** No rotation maths here: the quaternion only stands for one. */
public final class Quaternion {
}
