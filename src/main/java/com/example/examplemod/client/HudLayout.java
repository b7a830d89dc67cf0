package com.example.examplemod.client;

import java.util.HashMap;
import java.util.Map;

/** HUD positions chosen in the layout editor, by module name. Kept in memory while the game runs. */
public class HudLayout {

    private static final Map<String, int[]> POSITIONS = new HashMap<>();

    /** Returns {x, y}: the stored position of the module, or else the default. */
    public static int[] get(String name, int defaultX, int defaultY) {
        int[] pos = POSITIONS.get(name);
        return pos != null ? new int[] { pos[0], pos[1] } : new int[] { defaultX, defaultY };
    }

    public static void set(String name, int x, int y) {
        POSITIONS.put(name, new int[] { x, y });
    }
}
