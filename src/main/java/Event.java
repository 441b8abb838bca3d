/*
 * Wraps one raw keyboard callback, and does its work in the constructor. Building an Event first
 * calls RendererHooks.ensureMovementInput. With no screen open, it then passes itself to
 * ModuleManager and records the key in keyDownMap. Whether or not a screen is open, it records the
 * key in keyHeldMap.
 */
import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;

public class Event {
    private final int action;
    private final int keyCode;
    private final int modifiers;
    private final int scanCode;

    public static ActiveSelection handler;

    public Event(int action, int keyCode, int modifiers, int scanCode) {
        this.action = action;
        this.keyCode = keyCode;
        this.modifiers = modifiers;
        this.scanCode = scanCode;

        RendererHooks.ensureMovementInput();

        // Modules and keyDownMap are updated only while no screen is open, so keys pressed in a
        // menu never reach them.
        if (Minecraft.func_71410_x().field_71462_r == null) {
            ModuleManager.dispatchKeyInput(this);
            // PRESS and REPEAT both mark the key as down. RELEASE clears it. Any other action
            // value leaves the map unchanged.
            if (action == GLFW.GLFW_PRESS || action == GLFW.GLFW_REPEAT) {
                KeyUtil.keyDownMap.put(keyCode, true);
            } else if (action == GLFW.GLFW_RELEASE) {
                KeyUtil.keyDownMap.put(keyCode, false);
            }
        }

        // keyHeldMap follows every key event, with or without an open screen.
        if (action == GLFW.GLFW_PRESS || action == GLFW.GLFW_REPEAT) {
            KeyUtil.keyHeldMap.put(keyCode, true);
        } else if (action == GLFW.GLFW_RELEASE) {
            KeyUtil.keyHeldMap.put(keyCode, false);
        }
    }

    public int getKeyCode() {
        return keyCode;
    }

    public int getModifiers() {
        return modifiers;
    }

    public int getScanCode() {
        return scanCode;
    }

    public int getAction() {
        return action;
    }
}
