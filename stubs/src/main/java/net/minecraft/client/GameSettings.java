// Stand-in of Minecraft's GameSettings, for building and running the mod without the game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.settings.GraphicsFanciness;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.ParticleStatus;
import org.lwjgl.glfw.GLFW;

public class GameSettings {
    public double field_74333_Y = 1.0;
    public ParticleStatus field_74362_aa = ParticleStatus.ALL;
    public GraphicsFanciness field_238330_f_ = GraphicsFanciness.FANCY;
    public final KeyBinding field_74351_w = new KeyBinding("key.forward", GLFW.GLFW_KEY_W, "key.categories.movement");
    public final KeyBinding field_74370_x = new KeyBinding("key.left", GLFW.GLFW_KEY_A, "key.categories.movement");
    public final KeyBinding field_74368_y = new KeyBinding("key.back", GLFW.GLFW_KEY_S, "key.categories.movement");
    public final KeyBinding field_74366_z = new KeyBinding("key.right", GLFW.GLFW_KEY_D, "key.categories.movement");
    public final KeyBinding field_74314_A = new KeyBinding("key.jump", GLFW.GLFW_KEY_SPACE, "key.categories.movement");
    public final KeyBinding field_151444_V =
        new KeyBinding("key.sprint", GLFW.GLFW_KEY_LEFT_CONTROL, "key.categories.movement");
    /** The game's controls; ClientRegistry.registerKeyBinding adds to them. */
    public final List<KeyBinding> keyBindings = new ArrayList<>(Arrays.asList(field_74351_w, field_74370_x,
        field_74368_y, field_74366_z, field_74314_A, field_151444_V));

    /** The text background opacity: no accessibility setting here, so the default given. */
    public float func_216840_a(float defaultOpacity) {
        return defaultOpacity;
    }
}
