// Stand-in of Minecraft's ITextComponent, for building and running the mod without the game.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
