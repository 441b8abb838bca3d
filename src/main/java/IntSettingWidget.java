import java.awt.Color;

import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * A whole-number setting in a module's row: its name and value. A left click starts editing; the
 * digit keys and a leading minus type the number, Backspace takes off the last character and Enter
 * stores it.
 */
public class IntSettingWidget extends InputListener {
    private static final Minecraft mc = Minecraft.func_71410_x();
    private float centerX;
    private final float y;
    private final IntSetting setting;
    private final Panel panel;
    /**
     * What has been typed, or null while not editing.
     */
    private String typed;

    public IntSettingWidget(float centerX, float y, IntSetting setting, Panel panel) {
        this.centerX = centerX;
        this.y = y;
        this.setting = setting;
        this.panel = panel;
    }

    @Override
    public void render(double mouseX, double mouseY) {
        centerX = mc.func_228018_at_().func_198107_o() / 2.0F;
        float offset = panel.scrollOffset + ActiveSelection.selected.scrollOffset;
        FontRenderer2 font = FontHolder.getTextFont();
        String value = typed != null ? typed + "_" : String.valueOf(setting.getValue());
        float xOffset = font.drawStringArray(setting.getNames(), centerX - 20.0F, y + 17.0F + offset, -1);
        RenderUtil.drawRoundedRectShader(xOffset + 4.0F, y + 17.5 + offset, font.getStringWidth(value) + 2.0F, 8.0, 1.0, new Color(-634112972, true).getRGB());
        font.drawString(value, xOffset + 4.0F, y + 17.0F + offset, -1);
    }

    @Override
    public void mouseClicked(double mouseX, double mouseY, int button, int actionType) {
        float offset = panel.scrollOffset + ActiveSelection.selected.scrollOffset;
        if (GeometryUtil.isPointInRect(mouseX, mouseY, centerX - 25.0F, y + 15.0F + offset, centerX + 65.0F, y + 27.0F + offset)
                && button == 0 && actionType == 0) {
            typed = "";
        }
    }

    @Override
    public void onKey(int keyCode) {
        if (typed == null) return;
        if (keyCode >= GLFW.GLFW_KEY_0 && keyCode <= GLFW.GLFW_KEY_9) {
            // GLFW's codes for the top-row digits are the digits' characters.
            typed += (char) keyCode;
        } else if (keyCode == GLFW.GLFW_KEY_MINUS && typed.isEmpty()) {
            typed = "-";
        } else if (keyCode == GLFW.GLFW_KEY_BACKSPACE && !typed.isEmpty()) {
            typed = typed.substring(0, typed.length() - 1);
        } else if (keyCode == GLFW.GLFW_KEY_ENTER) {
            try {
                setting.setValue(Integer.valueOf(typed));
            } catch (NumberFormatException notANumber) {
                // an empty entry, a lone minus or a number past an int's range keeps the value
            }
            typed = null;
        }
    }
}
