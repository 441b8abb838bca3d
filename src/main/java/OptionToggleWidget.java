import java.awt.Color;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;

public class OptionToggleWidget extends InputListener {
  private float centerX;
  private final float y;
  private static final Minecraft mc = Minecraft.func_71410_x();
  private final ToggleSetting setting;
  private final Panel panel;
  private Color currentColor;
  private final Color enabledColor;
  private final Color disabledColor;
  private float knobOffset;
  
  public OptionToggleWidget(float centerX, float y, final ToggleSetting setting, final Panel panel) {
    this.centerX = centerX;
    this.y = y;
    this.setting = setting;
    this.panel = panel;
    this.enabledColor = new Color(16717885);
    this.disabledColor = new Color(5658198);
    // Only currentColor changes after construction, and it starts at the end color matching the
    // initial state.
    this.currentColor = setting.enabled ? this.enabledColor : this.disabledColor;
  }
  
  @Override
  public void render(final double mouseX, final double mouseY) {
    // Each call moves the color toward the target for the current state by the 0.05 factor, so a
    // toggle fades over several frames.
    this.currentColor = InterpolationUtil.blendColors(this.currentColor, this.setting.enabled ? this.enabledColor : this.disabledColor, 0.05f);
    // The knob slides between 0 and 7. At 7 it spans centerX+52.5 to +57, inside the 13-wide track
    // ending at +58.
    this.knobOffset = InterpolationUtil.lerpClamped(this.knobOffset, this.setting.enabled ? 7.0f : 0.0f, 10.0f);
    final MainWindow mainWindow = OptionToggleWidget.mc.func_228018_at_();
    final int width = mainWindow.func_198107_o();
    // centerX is recomputed from the window width on every call, and mouseClicked hit-tests
    // against the latest value.
    this.centerX = width / 2.0f;
    final float offset = this.panel.scrollOffset + ActiveSelection.selected.scrollOffset;
    final FontRenderer2 fontRenderer = FontHolder.getTextFont();
    fontRenderer.drawStringArray(this.setting.getLabels(), this.centerX - 20.0f, this.y + 17.0f + offset, -1);
    RenderUtil.drawRoundedRectShader(this.centerX + 45.0f, this.y + offset + 18.75f, 13.0, 6.0, 1.2000000476837158, this.currentColor.getRGB());
    RenderUtil.drawRoundedRectShader(this.centerX + 45.5 + this.knobOffset, this.y + offset + 19.5f, 4.5, 4.5, 0.75, new Color(16777215).getRGB());
  }
  
  @Override
  public void mouseClicked(final double mouseX, final double mouseY, final int button, final int actionType) {
    final float offset = this.panel.scrollOffset + ActiveSelection.selected.scrollOffset;
    // The hit box runs from centerX-25 to centerX+65, is 12 tall from y+15, and is shifted by the
    // same scroll offset as the drawing. Only actionType 0 flips the value.
    if (GeometryUtil.isPointInRect(mouseX, mouseY, this.centerX - 25.0f, this.y + 15.0f + offset, this.centerX - 25.0f + 90.0f, this.y + 12.0f + 15.0f + offset) && actionType == 0) {
      this.setting.enabled = !this.setting.enabled;
      this.setting.setEnabled(this.setting.enabled);
    }
  }
}
