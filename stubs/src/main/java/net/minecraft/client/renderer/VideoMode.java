package net.minecraft.client.renderer;

import org.lwjgl.glfw.GLFWVidMode;

/** Stand-in for the game's video mode. */
public class VideoMode {
    private final int width;
    private final int height;
    /**
     * Drops the game's per-color bit depths.
     */
    private final int refreshRate;

    public VideoMode(GLFWVidMode mode) {
        width = mode.width();
        height = mode.height();
        refreshRate = mode.refreshRate();
    }

    public int func_198064_a() { return width; }
    public int func_198065_b() { return height; }
    public int func_198067_f() { return refreshRate; }
}
