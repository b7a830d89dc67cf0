package com.example.examplemod.module;

/**
 * The base of every module: a name, a category and an on/off state. The state changes only
 * through setEnabled, which runs onEnable or onDisable when it really changes.
 */
public abstract class Module {
    private final String name;
    private final ModuleCategory category;
    private boolean enabled;

    public Module(String name, ModuleCategory category) {
        this(name, category, false);
    }

    public Module(String name, ModuleCategory category, boolean enabled) {
        this.name = name;
        this.category = category;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public ModuleCategory getCategory() {
        return category;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    protected void onEnable() {
    }

    protected void onDisable() {
    }

    /** Draws the module's HUD element at (x, y); modules without one draw nothing. */
    public void renderHud(com.mojang.blaze3d.matrix.MatrixStack ms, int x, int y) {
    }

    /** The number of 11 px lines the module takes in the HUD stack. */
    public int getHudLines() {
        return 1;
    }
}
