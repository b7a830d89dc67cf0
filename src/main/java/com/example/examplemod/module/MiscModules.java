package com.example.examplemod.module;

import net.minecraft.client.Minecraft;

/** Miscellaneous utility modules. */
public class MiscModules {

    // While enabled, module toggles are announced with a toast
    // (see ModuleManager.toggle).
    public static final ToastToggleModule TOAST_NOTIFICATIONS =
        new ToastToggleModule();

    public static final TargetHudModule TARGET_HUD = new TargetHudModule();
    public static final FpsBoostModule FPS_BOOST = new FpsBoostModule();

    public static class TargetHudModule extends Module {
        public TargetHudModule() {
            super("TargetHUD", ModuleCategory.MISC, true);
        }
    }

    public static class ToastToggleModule extends Module {
        public ToastToggleModule() {
            super("Toasts", ModuleCategory.MISC, true);
        }
    }

    /** Performance preset: minimal particles and fast graphics while enabled. */
    public static class FpsBoostModule extends Module {

        // Previous video settings, restored on disable.
        private net.minecraft.client.settings.ParticleStatus previousParticles =
            net.minecraft.client.settings.ParticleStatus.DECREASED;
        private net.minecraft.client.settings.GraphicsFanciness previousGraphics =
            net.minecraft.client.settings.GraphicsFanciness.FANCY;

        public FpsBoostModule() {
            super("FPS Boost", ModuleCategory.MISC);
        }

        @Override
        protected void onEnable() {
            net.minecraft.client.GameSettings options =
                Minecraft.func_71410_x().field_71474_y;
            // The current values must be saved before the overwrite below. Swapping the order
            // would make onDisable restore MINIMAL and FAST.
            previousParticles = options.field_74362_aa;
            previousGraphics = options.field_238330_f_;
            options.field_74362_aa =
                net.minecraft.client.settings.ParticleStatus.MINIMAL;
            options.field_238330_f_ =
                net.minecraft.client.settings.GraphicsFanciness.FAST;
        }

        @Override
        protected void onDisable() {
            net.minecraft.client.GameSettings options =
                Minecraft.func_71410_x().field_71474_y;
            // This restores whatever onEnable last saved, even if the user changed these settings
            // while the module was on.
            options.field_74362_aa = previousParticles;
            options.field_238330_f_ = previousGraphics;
        }
    }
}
