package net.minecraft.util;

/** Stand-in for the game's string helpers. */
public class StringUtils {
    /** stripControlCodes: drops each section sign and the code after it */
    public static String func_76338_a(String text) { return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""); }
}
