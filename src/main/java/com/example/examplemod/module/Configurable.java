package com.example.examplemod.module;

/** Implemented by modules that offer a choice of styles or modes. */
public interface Configurable {
    String[] getSettingsOptions();

    int getSelectedOption();

    /**
     * The index is into getSettingsOptions(). The implementations here throw for any index outside
     * that array.
     */
    void setSelectedOption(int index);
}
