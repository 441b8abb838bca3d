import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * One module's row in an open category: a left click switches the module, a right click opens or
 * folds its settings, a middle click waits for a key to bind.
 */
public class Panel {
    private static final Minecraft mc = Minecraft.func_71410_x();
    private final IconButton parent;
    private final Module module;
    private final float y;
    /**
     * How far the settings opened in the rows above push this row down.
     */
    public float scrollOffset;
    public boolean expanded;
    private boolean waitingForKey;
    private float settingsHeight;
    private float centerX;
    public final List<InputListener> listeners = new ArrayList<>();

    public Panel(IconButton parent, Module module, float y) {
        this.parent = parent;
        this.module = module;
        this.y = y;
        for (SavedSettings setting : ModuleManager.getBindingsFor(module)) {
            if (setting instanceof ToggleSetting) {
                listeners.add(new OptionToggleWidget(0.0F, y + 18.0F + settingsHeight, (ToggleSetting) setting, this));
                settingsHeight += 15.0F;
            } else if (setting instanceof NumberSetting) {
                listeners.add(new SettingSliderComponent(0.0F, y + 18.0F + settingsHeight, (NumberSetting) setting, this));
                settingsHeight += 28.0F;
            } else if (setting instanceof IntSetting) {
                listeners.add(new IntSettingWidget(0.0F, y + 18.0F + settingsHeight, (IntSetting) setting, this));
                settingsHeight += 15.0F;
            }
        }
    }

    private float top() {
        return y + scrollOffset + parent.scrollOffset;
    }

    public void render(double mouseX, double mouseY) {
        centerX = mc.func_228018_at_().func_198107_o() / 2.0F;
        scrollOffset = 0.0F;
        for (Panel above : parent.children) {
            if (above == this) break;
            if (above.expanded) scrollOffset += above.settingsHeight;
        }
        boolean hovering = GeometryUtil.isPointInRect(mouseX, mouseY, centerX - 24.0F, top(), centerX + 64.0F, top() + 30.0F);
        RenderUtil.drawRoundedRectShader(centerX - 24.0F, top(), 88.0, 30.0, 4.0, new Color(hovering ? 3815994 : 2894892).getRGB());
        FontRenderer2 font = FontHolder.getTextFont();
        font.drawStringArray(module.getNames(), centerX - 19.0F, top() + 5.0F, module.isEnabled() ? new Color(16717885).getRGB() : -1);
        String state = waitingForKey ? "press a key" : (module.isEnabled() ? "on" : "off") + (settingsHeight > 0 ? (expanded ? "  -" : "  +") : "");
        FontHolder.getTinyFont().drawString(state, centerX - 19.0F, top() + 17.0F, new Color(11184810).getRGB());
    }

    public void mouseClicked(double mouseX, double mouseY, int button, int action) {
        if (ActiveSelection.selected != parent) return;
        if (expanded) {
            for (InputListener listener : listeners) {
                listener.mouseClicked(mouseX, mouseY, button, action);
            }
        }
        // Rows scrolled out of the panel area are not drawn, so they take no clicks either.
        if (action != 1 || mouseY < 70.0 || mouseY > 290.0
                || !GeometryUtil.isPointInRect(mouseX, mouseY, centerX - 24.0F, top(), centerX + 64.0F, top() + 30.0F)) {
            return;
        }
        if (button == 0) {
            module.toggle();
        } else if (button == 1) {
            expanded = !expanded;
        } else if (button == 2) {
            waitingForKey = true;
        }
    }

    public void onKeyPressed(int keyCode) {
        if (waitingForKey) {
            // Escape only ends the wait; a code KeyUtil.keys has no place for is not bound.
            if (keyCode != GLFW.GLFW_KEY_ESCAPE && keyCode >= 0 && keyCode < KeyUtil.keys.length) module.setKeyBind(keyCode);
            waitingForKey = false;
        }
        if (expanded) {
            for (InputListener listener : listeners) {
                listener.onKey(keyCode);
            }
        }
    }
}
