package net.minecraft.client.gui;

/** Stand-in for the game's font: fixed-width, 6 units a character. */
public class FontRenderer {
    /** getStringWidth */
    public int func_78256_a(String text) { return text == null ? 0 : text.length() * 6; }
}
