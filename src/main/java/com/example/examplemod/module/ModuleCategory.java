package com.example.examplemod.module;

public enum ModuleCategory {
    /**
     * The constructor argument is the label returned by getDisplayName, not the constant name.
     */
    VISUAL("Візуал"),
    HUD("Інтерфейс"),
    MISC("Різне");

    private final String displayName;

    ModuleCategory(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
