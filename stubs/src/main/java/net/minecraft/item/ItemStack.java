// Stand-in of Minecraft's ItemStack, for building and running the mod without the game.
package net.minecraft.item;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/** One item, or nothing for the empty stack; no count or damage. */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean func_190926_b() {
        return item == null;
    }

    public Item func_77973_b() {
        return item;
    }

    public ITextComponent func_200301_q() {
        return new StringTextComponent(item == null ? "" : item.toString());
    }
}
