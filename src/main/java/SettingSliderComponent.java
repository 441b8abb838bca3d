import java.awt.Color;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;

public class SettingSliderComponent extends InputListener {
   private float posX;
   private final float posY;
   private final NumberSetting setting;
   private static final Minecraft mc = Minecraft.func_71410_x();
   private final Panel parent;
   private boolean dragging = false;
   Tween animation = new Tween();

   public SettingSliderComponent(float posX, float posY, NumberSetting setting, Panel parent) {
      this.posX = posX;
      this.posY = posY;
      this.setting = setting;
      this.parent = parent;
   }

   private String formatValue() {
      double value = this.setting.value;
      return this.setting.wholeNumbers ? String.format("%.0f", value) : String.format("%.2f", value);
   }

   @Override
   public void render(double mouseX, double mouseY) {
      MainWindow sr = mc.func_228018_at_();
      int width = sr.func_198107_o();
      this.posX = (float)width / 2.0F;
      float offset = this.parent.scrollOffset + ActiveSelection.selected.scrollOffset;
      FontRenderer2 fontRenderer = FontHolder.getTextFont();
      this.animation.start(80.0 * (this.setting.value - this.setting.min) / (this.setting.max - this.setting.min), 0.1);
      this.animation.update();
      String newValue = this.formatValue();
      float valueWidth = (float)fontRenderer.getStringWidth(newValue);
      float xOffset = fontRenderer.drawStringArray(this.setting.getNames(), this.posX - 20.0F, this.posY + 10.0F + offset, -1);
      fontRenderer.drawStringAt("", xOffset + 0.3, this.posY + 10.0F + offset, -1);
      RenderUtil.drawRoundedRectShader(xOffset + 4.0F, this.posY + 10.5 + (double)offset, valueWidth + 2.0F, 8.0, 1.0, new Color(-634112972, true).getRGB());
      fontRenderer.drawString(newValue, xOffset + 4.0F, this.posY + 10.0F + offset, -1);
      RenderUtil.drawRoundedRectShader(this.posX - 20.0F, this.posY + 23.0F + offset, 80.0, 2.0, 1.0, new Color(5658198).getRGB());
      RenderUtil.drawRoundedRectShader(this.posX - 20.0F, this.posY + 23.0F + offset, this.animation.getValue(), 2.0, 1.0, new Color(16729927).getRGB());
      RenderUtil.drawRoundedRectShader(this.posX - 19.0F + this.animation.getValue() - 2.0, (double)this.posY + 22.5 + offset, 3.0, 3.0, 1.3, new Color(16729927).getRGB());
      if (this.dragging) {
         if (this.setting.wholeNumbers) {
            this.setting.value = (mouseX - (this.posX - 20.0F)) * (this.setting.max - this.setting.min) / 80.0 + this.setting.min;
            this.setting.value = Double.parseDouble(this.formatValue());
         } else {
            this.setting.value = (mouseX - (this.posX - 20.0F)) * (this.setting.max - this.setting.min) / 80.0 + this.setting.min;
         }

         if (this.setting.value > this.setting.max) {
            this.setting.value = this.setting.max;
         } else if (this.setting.value < this.setting.min) {
            this.setting.value = this.setting.min;
         }
      }

   }

   @Override
   public void mouseClicked(double mouseX, double mouseY, int button, int action) {
      float offset = this.parent.scrollOffset + ActiveSelection.selected.scrollOffset;
      if (GeometryUtil.isPointInRect(mouseX, mouseY, this.posX - 20.0F, this.posY + 17.0F + offset, this.posX + 80.0F, this.posY + 30.0F + offset)) {
         this.dragging = true;
      }

      if (action == 0) {
         this.dragging = false;
      }

   }
}
