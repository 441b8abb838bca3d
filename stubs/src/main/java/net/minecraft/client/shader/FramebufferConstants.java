package net.minecraft.client.shader;

/** Stand-in for the game's framebuffer constants. */
public class FramebufferConstants {
    /** GL_FRAMEBUFFER */
    public static final int field_227592_a_ = 36160;
}
