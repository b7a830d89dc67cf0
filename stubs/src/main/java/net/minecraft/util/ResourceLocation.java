// Stand-in of Minecraft's ResourceLocation, for building and running the mod without the game.
package net.minecraft.util;

/** "namespace:path"; the namespace is minecraft when none is given. */
public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = location.substring(colon + 1);
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
