package com.example.examplemod;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.lwjgl.glfw.GLFW;

/** The class the game constructs. It registers the menu key at client setup. */
@Mod("examplemod")
public class ExampleMod {

    /** Right Shift by default; ClientEventHandler.onKeyInput opens the menu when it is pressed. */
    public static KeyBinding openMenuKey;

    public ExampleMod() {
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        openMenuKey = new KeyBinding("key.examplemod.menu", GLFW.GLFW_KEY_RIGHT_SHIFT,
            "key.categories.examplemod");
        ClientRegistry.registerKeyBinding(openMenuKey);
    }
}
