// Stand-in of Minecraft's ItemRenderer, for building and running the mod without the game.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    /** Each item icon drawn: "NAME X,Y", until the next frame begins. */
    public final List<String> drawn = new ArrayList<>();

    public void func_175042_a(ItemStack stack, int x, int y) {
        drawn.add(stack.func_77973_b() + " " + x + "," + y);
    }

    /** Stacks here have no count or damage, so nothing is drawn over the icon. */
    public void func_175030_a(FontRenderer font, ItemStack stack, int x, int y) {
    }
}
