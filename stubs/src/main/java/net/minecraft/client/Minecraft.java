// Stand-in of Minecraft's Minecraft class, for building and running the mod without the game.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * The running game, one instance. Beside the members the mod calls, pressKey, tick and renderFrame
 * do the game's part for the example client and the tests.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public Screen field_71462_r;
    public final GameRenderer field_71460_t = new GameRenderer();
    /** The server's tab list; null offline. */
    public ClientPlayNetHandler connection;

    private final MainWindow window = new MainWindow(854, 480);
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final RenderTypeBuffers renderTypeBuffers = new RenderTypeBuffers();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private final TextureManager textureManager = new TextureManager();
    private final List<KeyBinding> heldKeys = new ArrayList<>();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public void func_147108_a(Screen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.init(this, window.func_198107_o(), window.func_198087_p());
        }
    }

    public MainWindow func_228018_at_() {
        return window;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    public RenderTypeBuffers func_228019_au_() {
        return renderTypeBuffers;
    }

    /** Frames here are drawn on tick boundaries. */
    public float func_184121_ak() {
        return 0.0f;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public ClientPlayNetHandler func_147114_u() {
        return connection;
    }

    /**
     * A key press by GLFW code: with no screen open, its bindings are held until the next tick (an open
     * screen takes the key); KeyInputEvent is posted either way.
     */
    public void pressKey(int glfwKey) {
        for (KeyBinding binding : field_71474_y.keyBindings) {
            if (field_71462_r == null && binding.getKey() == glfwKey) {
                binding.press();
                heldKeys.add(binding);
            }
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    /** One client tick: the keys pressed since the last one come up; START, the world's tick, END. */
    public void tick() {
        heldKeys.forEach(KeyBinding::release);
        heldKeys.clear();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71441_e != null) {
            field_71441_e.tick();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * One frame: the view events, each living entity but the player, the end of the world, the
     * overlay, then the open screen. What was drawn stays recorded until the next frame.
     */
    public void renderFrame(int mouseX, int mouseY) {
        AbstractGui.FILLS.clear();
        AbstractGui.BLITS.clear();
        field_71466_p.drawn.clear();
        itemRenderer.drawn.clear();
        IRenderTypeBuffer.Impl buffer = renderTypeBuffers.func_228487_b_();
        buffer.lines.clear();
        buffer.quads.clear();

        EntityViewRenderEvent.FOVModifier fov = new EntityViewRenderEvent.FOVModifier(70.0);
        MinecraftForge.EVENT_BUS.post(fov);
        field_71460_t.fov = fov.getFOV();
        EntityViewRenderEvent.FogDensity fog = new EntityViewRenderEvent.FogDensity(1.0f);
        field_71460_t.fogCancelled = MinecraftForge.EVENT_BUS.post(fog);
        field_71460_t.fogDensity = fog.getDensity();

        if (field_71441_e != null && field_71439_g != null) {
            field_71460_t.func_215316_n().position = field_71439_g.func_174824_e(func_184121_ak());
            for (Entity entity : field_71441_e.func_217416_b()) {
                if (entity instanceof LivingEntity && entity != field_71439_g) {
                    MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<LivingEntity, Object>(
                        (LivingEntity) entity, new MatrixStack(), buffer, 0xF000F0));
                }
            }
            MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(new MatrixStack()));
        }
        buffer.finish();

        MatrixStack matrixStack = new MatrixStack();
        if (!MinecraftForge.EVENT_BUS.post(
                new RenderGameOverlayEvent.Pre(matrixStack, RenderGameOverlayEvent.ElementType.CROSSHAIRS))) {
            textureManager.func_110577_a(new ResourceLocation("textures/gui/icons.png"));
            AbstractGui.func_238466_a_(matrixStack, window.func_198107_o() / 2 - 7, window.func_198087_p() / 2 - 7,
                15, 15, 0, 0, 15, 15, 256, 256);
        }
        MinecraftForge.EVENT_BUS.post(
            new RenderGameOverlayEvent.Post(matrixStack, RenderGameOverlayEvent.ElementType.ALL));
        if (field_71462_r != null) {
            field_71462_r.func_230430_a_(matrixStack, mouseX, mouseY, func_184121_ak());
        }
    }
}
