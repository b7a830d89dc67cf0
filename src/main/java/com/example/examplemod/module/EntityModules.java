package com.example.examplemod.module;

/**
 * Visual modules tied to entities and items: nameplates (HP plates), the
 * ender-pearl cooldown and the holy items tracker.
 */
public class EntityModules {

    /** HP plates, drawn as text or as an Aero-style bar. */
    public static final HpPlatesModule HP_PLATES = new HpPlatesModule();

    /** Ender pearl cooldown display. */
    public static final PearlCooldownModule PEARL_COOLDOWN = new PearlCooldownModule();

    public static final HolyItemsModule HOLY_ITEMS = new HolyItemsModule();

    public static class HolyItemsModule extends Module {
        public HolyItemsModule() {
            super("Holy Items Tracker", ModuleCategory.VISUAL);
        }
    }

    public static class PearlCooldownModule extends Module implements Configurable {

        /**
         * The Style order must match OPTIONS, because getSelectedOption uses the ordinal as the
         * label index.
         */
        public enum Style { CLASSIC, PVP_PRO, AERO_FLAT }

        private static final String[] OPTIONS = { "Classic", "PVP-Pro", "Aero Flat" };

        private Style style = Style.CLASSIC;

        public PearlCooldownModule() {
            super("Pearl Cooldown", ModuleCategory.VISUAL);
        }

        public Style getStyle() {
            return style;
        }

        @Override
        public String[] getSettingsOptions() {
            return OPTIONS;
        }

        @Override
        public int getSelectedOption() {
            return style.ordinal();
        }

        @Override
        public void setSelectedOption(int index) {
            // Valid indices are 0 to 2. Any other value throws ArrayIndexOutOfBoundsException and
            // leaves style unchanged.
            style = Style.values()[index];
        }
    }

    public static class HpPlatesModule extends Module implements Configurable {

        /**
         * The Style order must match OPTIONS. TEXT is 0 and AERO_BAR is 1.
         */
        public enum Style { TEXT, AERO_BAR }

        private static final String[] OPTIONS = { "Text", "Aero Bar" };

        /**
         * The default is AERO_BAR, so the settings start at option index 1.
         */
        private Style style = Style.AERO_BAR;

        public HpPlatesModule() {
            super("Nameplates", ModuleCategory.VISUAL);
        }

        public Style getStyle() {
            return style;
        }

        @Override
        public String[] getSettingsOptions() {
            return OPTIONS;
        }

        @Override
        public int getSelectedOption() {
            return style.ordinal();
        }

        @Override
        public void setSelectedOption(int index) {
            // Only 0 and 1 are valid. Any other index throws before style is changed.
            style = Style.values()[index];
        }
    }
}
