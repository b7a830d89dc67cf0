// Stand-in of Minecraft's Items, for building and running the mod without the game.
package net.minecraft.item;

public class Items {
    public static final Item field_151079_bi = new Item("ender_pearl");
}
