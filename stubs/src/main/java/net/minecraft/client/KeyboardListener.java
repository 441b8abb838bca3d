package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;

import org.lwjgl.glfw.GLFW;

/** Stand-in for the game's keyboard listener: keys go to the open screen, or to the key bindings. */
public class KeyboardListener {
    private final Minecraft mc;

    public KeyboardListener(Minecraft mc) { this.mc = mc; }

    /** setupCallbacks */
    public void func_197968_a(long window) {
        GLFW.glfwSetKeyCallback(window, (w, key, scan, action, mods) -> func_197961_a(w, key, scan, action, mods));
    }

    /** onKeyEvent */
    public void func_197961_a(long window, int key, int scanCode, int action, int modifiers) {
        if (mc.field_71462_r != null) {
            // Key releases never reach the screen here, while the game passes them to the screen's
            // keyReleased.
            if (action != GLFW.GLFW_RELEASE) mc.field_71462_r.func_231046_a_(key, scanCode, modifiers);
            return;
        }
        InputMappings.Input input = new InputMappings.Input(key);
        KeyBinding.func_197980_a(input, action != GLFW.GLFW_RELEASE);
        if (action == GLFW.GLFW_PRESS) KeyBinding.func_197981_a(input);
    }
}
