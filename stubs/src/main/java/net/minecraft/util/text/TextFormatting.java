// Stand-in of Minecraft's TextFormatting, for building and running the mod without the game.
package net.minecraft.util.text;

import java.util.regex.Pattern;

public enum TextFormatting {
    ;

    private static final Pattern CODE = Pattern.compile("(?i)§[0-9a-fk-or]");

    /** Drops the "§x" formatting codes; null stays null. */
    public static String func_110646_a(String text) {
        return text == null ? null : CODE.matcher(text).replaceAll("");
    }
}
