/*
 * Intercepts keyboard callbacks before the vanilla listener. Unless a reset is running, each key
 * event builds an Event, which updates the key maps and dispatches to modules. Pressing right
 * shift with no screen open opens the click GUI. keyDownMap is set to all false whenever a screen
 * is open. The super call always follows, so vanilla input handling is never skipped.
 */
import net.minecraft.client.KeyboardListener;
import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;

public class KeyboardHook extends KeyboardListener {
    public KeyboardHook(Minecraft client) {
        super(client);
    }

    @Override
    public void func_197961_a(long windowPointer, int keyCode, int scanCode, int action, int modifiers) {
        // While resetting, no Event is built and neither key map changes, but the key still
        // reaches the vanilla handler.
        if (!ResetModule.instance.resetting) {
            Event event = new Event(action, keyCode, modifiers, scanCode);

            if (keyCode == GLFW.GLFW_KEY_RIGHT_SHIFT && action == GLFW.GLFW_PRESS && Minecraft.func_71410_x().field_71462_r == null) {
                ClickGuiScreen.open();
            }

            // Checked after the GUI may have opened, so the same right-shift press already clears
            // every down flag. Modules then see no keys stuck down behind a screen.
            if (Minecraft.func_71410_x().field_71462_r != null) {
                KeyUtil.keyDownMap.replaceAll((k, v) -> false);
            }
        }
        super.func_197961_a(windowPointer, keyCode, scanCode, action, modifiers);
    }
}
