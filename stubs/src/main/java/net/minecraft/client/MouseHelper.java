package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.glfw.GLFW;

/** Stand-in for the game's mouse handler: keeps the cursor and routes buttons and the wheel. */
public class MouseHelper {
    private final Minecraft mc;
    private double mouseX;
    private double mouseY;

    public MouseHelper(Minecraft mc) { this.mc = mc; }

    public double func_198024_e() { return mouseX; }

    public double func_198026_f() { return mouseY; }

    /** registerCallbacks */
    public void func_198029_a(long window) {
        GLFW.glfwSetCursorPosCallback(window, (w, x, y) -> onMove(x, y));
        GLFW.glfwSetMouseButtonCallback(window, (w, button, action, mods) -> onPress(button, action, mods));
        GLFW.glfwSetScrollCallback(window, (w, dx, dy) -> onScroll(dy));
    }

    public void onMove(double x, double y) {
        mouseX = x;
        mouseY = y;
    }

    public void onPress(int button, int action, int mods) {
        // The loader sees every button first, as the loader's raw mouse event.
        if (MinecraftForge.EVENT_BUS.post(new InputEvent.RawMouseEvent(button, action, mods))) return;
        if (mc.field_71462_r != null) {
            double x = scaledX(), y = scaledY();
            // Clicks go straight to the screen, skipping the loader's screen mouse events the game
            // posts around them.
            if (action == GLFW.GLFW_PRESS) mc.field_71462_r.func_231044_a_(x, y, button);
            else mc.field_71462_r.func_231048_c_(x, y, button);
            return;
        }
        InputMappings.Input input = new InputMappings.Input(button);
        KeyBinding.func_197980_a(input, action == GLFW.GLFW_PRESS);
        if (action == GLFW.GLFW_PRESS) KeyBinding.func_197981_a(input);
    }

    public void onScroll(double delta) {
        // With no screen open the wheel is ignored, while the game changes the hotbar slot with
        // it.
        if (mc.field_71462_r != null) mc.field_71462_r.func_231043_a_(scaledX(), scaledY(), delta);
    }

    /** The cursor in the window's scaled units. */
    public double scaledX() { return mouseX * mc.func_228018_at_().func_198107_o() / mc.func_228018_at_().func_198105_m(); }

    public double scaledY() { return mouseY * mc.func_228018_at_().func_198087_p() / mc.func_228018_at_().func_198083_n(); }
}
