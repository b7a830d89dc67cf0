// Stand-in of the game's start (an example client), for running the mod without Minecraft.
package net.minecraft.client.main;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.client.ClientEventHandler;
import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.settings.GraphicsFanciness;
import net.minecraft.client.settings.ParticleStatus;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.EnderPearlEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.lwjgl.glfw.GLFW;

/** Loads the mod as Forge does, then plays the game's part from one command a line on standard input. */
public class Main {
    private static final Map<String, Integer> KEYS = new HashMap<>();

    static {
        KEYS.put("rshift", GLFW.GLFW_KEY_RIGHT_SHIFT);
        KEYS.put("w", GLFW.GLFW_KEY_W);
        KEYS.put("a", GLFW.GLFW_KEY_A);
        KEYS.put("s", GLFW.GLFW_KEY_S);
        KEYS.put("d", GLFW.GLFW_KEY_D);
        KEYS.put("space", GLFW.GLFW_KEY_SPACE);
        KEYS.put("ctrl", GLFW.GLFW_KEY_LEFT_CONTROL);
    }

    private static PrintStream out = System.out;
    private static int mouseX;
    private static int mouseY;

    /**
     * The game's main parses args into launch options and runs the game loop; this one ignores
     * args, builds the world before loading the mod, then runs one command per input line until
     * end of input, skipping blank and # lines.
     */
    public static void main(String[] args) throws IOException {
        out = new PrintStream(System.out, true, "UTF-8");
        newWorld();
        loadMod();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                run(line);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                out.println("error: " + line + ": " + e.getMessage());
            }
        }
    }

    /** Loads the mod as Forge does: constructs it, sets it up, registers its event subscriber. */
    public static void loadMod() {
        // The game's Main does none of this; under Forge, mod loading constructs the mod and posts
        // FMLClientSetupEvent itself.
        new ExampleMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.register(ClientEventHandler.class);
    }

    /** Puts the game into a new world: the player, a zombie and Steve, and the settings at start. */
    public static void newWorld() {
        Minecraft mc = Minecraft.func_71410_x();
        ClientWorld world = new ClientWorld(30500, new Biome().setRegistryName("minecraft:plains"), 64);
        ClientPlayerEntity player = new ClientPlayerEntity(world, new GameProfile(UUID.randomUUID(), "Player"),
            new Vector3d(100.5, 64, -20.5));
        double pitch = Math.toRadians(10);
        player.look = new Vector3d(0, Math.sin(pitch), -Math.cos(pitch));
        player.setItem(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151079_bi));
        player.setItem(EquipmentSlotType.HEAD, new ItemStack(new Item("iron_helmet")));
        player.setItem(EquipmentSlotType.FEET, new ItemStack(new Item("diamond_boots")));
        player.addEffect(new EffectInstance(new Effect(0x7CAFC6).setRegistryName("minecraft:speed"), 1250, 1));
        player.addEffect(new EffectInstance(new Effect(0xCD5CAB).setRegistryName("minecraft:regeneration"), 300, 0));
        LivingEntity zombie = new LivingEntity(world, "Zombie", 1.95f, new Vector3d(100.5, 64, -23.5), 20);
        zombie.health = 13.5f;
        AbstractClientPlayerEntity steve = new AbstractClientPlayerEntity(world,
            new GameProfile(UUID.randomUUID(), "Steve"), new Vector3d(100.5, 64, -25.5));
        world.entities.add(player);
        world.entities.add(zombie);
        world.entities.add(steve);
        mc.connection = new ClientPlayNetHandler();
        mc.connection.addPlayer(steve.func_146103_bH().getId(), 42);
        mc.field_71441_e = world;
        mc.field_71439_g = player;
        mc.func_147108_a(null);
        mc.field_71474_y.field_74333_Y = 1.0;
        mc.field_71474_y.field_74362_aa = ParticleStatus.ALL;
        mc.field_71474_y.field_238330_f_ = GraphicsFanciness.FANCY;
    }

    /** The player throws the ender pearl it holds, and the pearl's cooldown starts. */
    public static void throwPearl() {
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;
        if (player.func_184614_ca().func_77973_b() != Items.field_151079_bi) {
            throw new IllegalArgumentException("the player holds no ender pearl");
        }
        mc.field_71441_e.entities.add(new EnderPearlEntity(mc.field_71441_e, player.func_174824_e(1.0f),
            player.func_70040_Z().func_186678_a(1.5)));
        player.func_184811_cZ().setCooldown(Items.field_151079_bi, 20);
    }

    /** Does what one command line asks, as the game would; see the README for the commands. */
    public static void run(String line) {
        Minecraft mc = Minecraft.func_71410_x();
        Screen screen = mc.field_71462_r;
        String[] words = line.split("\\s+");
        String rest = line.substring(words[0].length()).trim();
        // The game's Main reads no commands; here the first word picks one and rest is what
        // follows it, so "tick 3" runs three ticks and a bare "tick" runs one, and after "click 10
        // 10" a "drag 15 12" passes a move of 5,2.
        switch (words[0]) {
            case "key":
                Integer key = KEYS.get(rest);
                if (key == null) {
                    throw new IllegalArgumentException("no such key");
                }
                mc.pressKey(key);
                break;
            case "click":
            case "drag":
            case "release":
                int x = Integer.parseInt(words[1]);
                int y = Integer.parseInt(words[2]);
                if (screen != null) {
                    // The game draws the screen with the mouse there before the screen takes the event.
                    mc.renderFrame(x, y);
                    if (words[0].equals("click")) {
                        screen.func_231044_a_(x, y, words.length > 3 ? Integer.parseInt(words[3]) : 0);
                    } else if (words[0].equals("drag")) {
                        screen.func_231045_a_(x, y, 0, x - mouseX, y - mouseY);
                    } else {
                        screen.func_231048_c_(x, y, 0);
                    }
                }
                mouseX = x;
                mouseY = y;
                break;
            case "esc":
                mc.func_147108_a(null);
                break;
            case "tick":
                for (int i = rest.isEmpty() ? 1 : Integer.parseInt(rest); i > 0; i--) {
                    mc.tick();
                }
                break;
            case "frame":
                mc.renderFrame(mouseX, mouseY);
                printFrame(mc);
                break;
            case "attack":
                MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(livingEntity(mc, rest)));
                break;
            case "use":
                MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(new ItemStack(new Item(rest))));
                break;
            case "throw":
                throwPearl();
                break;
            default:
                throw new IllegalArgumentException("unknown command");
        }
    }

    private static LivingEntity livingEntity(Minecraft mc, String name) {
        for (Entity entity : mc.field_71441_e.func_217416_b()) {
            if (entity instanceof LivingEntity && entity.func_145748_c_().getString().equals(name)) {
                return (LivingEntity) entity;
            }
        }
        throw new IllegalArgumentException("no living entity of that name");
    }

    private static void printFrame(Minecraft mc) {
        for (FontRenderer.Text text : mc.field_71466_p.drawn) {
            out.println("text " + text);
        }
        for (String item : mc.func_175599_af().drawn) {
            out.println("item " + item);
        }
        for (String blit : AbstractGui.BLITS) {
            out.println("blit " + blit);
        }
        IRenderTypeBuffer.Impl buffer = mc.func_228019_au_().func_228487_b_();
        GameRenderer renderer = mc.field_71460_t;
        GameSettings settings = mc.field_71474_y;
        out.println(String.format(Locale.ROOT, "fills %d, line vertices %d, quad vertices %d, fov %.1f, fog %.2f%s, "
                + "gamma %.1f, particles %s, graphics %s", AbstractGui.FILLS.size(), buffer.lines.size(),
            buffer.quads.size(), renderer.fov, renderer.fogDensity, renderer.fogCancelled ? " (cancelled)" : "",
            settings.field_74333_Y, settings.field_74362_aa, settings.field_238330_f_));
    }
}
