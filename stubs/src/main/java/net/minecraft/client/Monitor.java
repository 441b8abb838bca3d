package net.minecraft.client;

import java.util.Optional;

import net.minecraft.client.renderer.VideoMode;

import org.lwjgl.glfw.GLFW;

/** Stand-in for the game's monitor: a GLFW monitor handle. */
public class Monitor {
    private final long handle;

    public Monitor(long handle) { this.handle = handle; }

    /** The given mode, or the monitor's current one. */
    public VideoMode func_197992_a(Optional<VideoMode> mode) {
        return mode.orElseGet(() -> new VideoMode(GLFW.glfwGetVideoMode(handle)));
    }

    public long func_197995_f() { return handle; }
}
