package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.glfw.GLFW;

/** Stand-in for the game's options: the key bindings and values the mod reads, at their defaults. */
public class GameSettings {
    public final KeyBinding field_74312_F = new KeyBinding("attack", GLFW.GLFW_MOUSE_BUTTON_LEFT);
    public final KeyBinding field_74313_G = new KeyBinding("use", GLFW.GLFW_MOUSE_BUTTON_RIGHT);
    public final KeyBinding field_74351_w = new KeyBinding("forward", GLFW.GLFW_KEY_W);
    public final KeyBinding field_74370_x = new KeyBinding("left", GLFW.GLFW_KEY_A);
    public final KeyBinding field_74368_y = new KeyBinding("back", GLFW.GLFW_KEY_S);
    public final KeyBinding field_74366_z = new KeyBinding("right", GLFW.GLFW_KEY_D);
    public final KeyBinding field_74314_A = new KeyBinding("jump", GLFW.GLFW_KEY_SPACE);
    public final KeyBinding field_228046_af_ = new KeyBinding("sneak", GLFW.GLFW_KEY_LEFT_SHIFT);
    public final KeyBinding field_151444_V = new KeyBinding("sprint", GLFW.GLFW_KEY_LEFT_CONTROL);
    public double field_74341_c = 0.5;
    /**
     * The game's own default GUI scale is 0, meaning automatic; this stub starts at 2.
     */
    public int field_74335_Z = 2;
    public double field_74333_Y = 0.5;
    public double field_74334_X = 70.0;
}
