// Stand-in of Minecraft's Item, for building and running the mod without the game.
package net.minecraft.item;

/** An item by its name, which is also the display name of its stacks. */
public class Item {
    private final String name;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
