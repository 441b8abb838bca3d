package net.minecraft.client;

import java.util.Optional;

import net.minecraft.client.renderer.VideoMode;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.opengl.GL;

/** Stand-in for the game's window: a real GLFW window with a compatibility-profile GL context. */
public class MainWindow {
    private final long handle;
    private final int[] size = new int[2];
    private final int[] framebuffer = new int[2];
    private double guiScaleFactor = 1;
    private boolean fullscreen;

    public MainWindow(int width, int height, String title) {
        GLFWErrorCallback.createPrint(System.err).set();
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start (no display?)");
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_STENCIL_BITS, 8);
        handle = GLFW.glfwCreateWindow(width, height, title, 0L, 0L);
        if (handle == 0L) throw new IllegalStateException("No GL window");
        GLFW.glfwMakeContextCurrent(handle);
        GL.createCapabilities();
        GLFW.glfwSwapInterval(0);
        int[] w = new int[1], h = new int[1];
        GLFW.glfwGetWindowSize(handle, w, h);
        size[0] = w[0];
        size[1] = h[0];
        GLFW.glfwGetFramebufferSize(handle, w, h);
        framebuffer[0] = w[0];
        framebuffer[1] = h[0];
    }

    public void swapBuffers() {
        GLFW.glfwSwapBuffers(handle);
        GLFW.glfwPollEvents();
    }

    public long func_198092_i() { return handle; }
    public int func_198105_m() { return size[0]; }
    public int func_198083_n() { return size[1]; }
    public int func_198109_k() { return framebuffer[0]; }
    public int func_198091_l() { return framebuffer[1]; }

    public int func_198099_q() {
        int[] x = new int[1], y = new int[1];
        GLFW.glfwGetWindowPos(handle, x, y);
        return x[0];
    }

    public int func_198079_r() {
        int[] x = new int[1], y = new int[1];
        GLFW.glfwGetWindowPos(handle, x, y);
        return y[0];
    }

    public double func_198100_s() { return guiScaleFactor; }

    public int func_198107_o() { return (int) Math.ceil(framebuffer[0] / guiScaleFactor); }

    public int func_198087_p() { return (int) Math.ceil(framebuffer[1] / guiScaleFactor); }

    /** setGuiScale */
    public void func_216525_a(double scale) { guiScaleFactor = scale; }

    /** calcGuiScale: the largest scale that keeps 320x240 on screen, capped by the setting (0 = no cap). */
    public int func_216521_a(int guiScale, boolean forceUnicode) {
        int scale = 1;
        while (scale != guiScale && scale < framebuffer[0] && scale < framebuffer[1]
                && framebuffer[0] / (scale + 1) >= 320 && framebuffer[1] / (scale + 1) >= 240) scale++;
        if (forceUnicode && scale % 2 != 0) scale++;
        return scale;
    }

    public boolean func_198113_j() { return fullscreen; }

    /** toggleFullscreen */
    public void func_198077_g() { fullscreen = !fullscreen; }

    public Monitor func_224796_s() {
        long monitor = GLFW.glfwGetPrimaryMonitor();
        return monitor == 0L ? null : new Monitor(monitor);
    }

    /**
     * Always empty here, where the game returns its chosen fullscreen video mode when one is set.
     */
    public Optional<VideoMode> func_198106_d() { return Optional.empty(); }
}
