// Stand-in of Minecraft's KeyBinding, for building and running the mod without the game.
package net.minecraft.client.settings;

/** A control bound to a GLFW key code: held while the key is down, and counting its presses. */
public class KeyBinding {
    private final int key;
    private boolean held;
    private int presses;

    public KeyBinding(String description, int glfwKey, String category) {
        this.key = glfwKey;
    }

    /** True once for each press, using it up. */
    public boolean func_151468_f() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    public boolean func_151470_d() {
        return held;
    }

    public int getKey() {
        return key;
    }

    public void press() {
        held = true;
        presses++;
    }

    public void release() {
        held = false;
    }
}
