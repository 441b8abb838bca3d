import java.awt.Color;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.util.ResourceLocation;

public class FloatingPanelScreen extends Drawable {
   public static int dragOffsetY = 0;
   public static int dragOffsetX = 0;
   public static int panelX;
   public static int panelY;
   public static int panelWidth;
   public static int panelHeight;
   private boolean dragging;
   private static final Minecraft minecraft = (Minecraft) Minecraft.func_71410_x();
   private final ResourceLocation logoTexture = (ResourceLocation) TextureLoader.createTexture(ShaderResources.gradientShader);
   private int settingsButtonColor;
   private int toggleButtonColor;
   private int closeButtonColor;

   public FloatingPanelScreen(boolean enabled) {
      super(enabled);
      this.settingsButtonColor = (new Color(4934475)).getRGB();
      this.toggleButtonColor = (new Color(4934475)).getRGB();
      this.closeButtonColor = (new Color(4934475)).getRGB();
      panelX = 450;
      panelY = 100;
      panelWidth = 80;
      panelHeight = 50;
   }

   @Override
   public void mouseClicked(double mouseX, double mouseY, int button, int actionType) {
      if (button == 0 && GeometryUtil.isPointInRect(mouseX, mouseY, (double) panelX, (double) panelY, (double)(panelWidth + panelX), (double)(panelHeight + panelY))) {
         this.dragging = true;
         dragOffsetX = (int)(mouseX - (double)panelX);
         dragOffsetY = (int)(mouseY - (double)panelY);
      }

      if (actionType == 0) {
         this.dragging = false;
      }

      if (actionType == 1 && button == 0 && GeometryUtil.isPointInRect(mouseX, mouseY, (double)(panelX + 20), (double)(panelY + 23), (double)(panelX + 20 + 18), (double)(panelY + 23 + 18))) {
         Startup.onCloseClick();
         this.dragging = false;
      }

      if (actionType == 1 && button == 0 && GeometryUtil.isPointInRect(mouseX, mouseY, (double)(panelX + 30), (double)(panelY + 14), (double)(panelX + 30 + 25), (double)(panelY + 14 + 10))) {
         Startup.onSaveClick();
         this.dragging = false;
      }

      if (actionType == 1 && button == 0 && GeometryUtil.isPointInRect(mouseX, mouseY, (double)(panelX + 3), (double)(panelY + 14), (double)(panelX + 3 + 25), (double)(panelY + 14 + 10))) {
         Startup.getNullValue();
         this.dragging = false;
      }

   }

   @Override
   public void render(double mouseX, double mouseY) {
      if (((ClientPlayerEntity) minecraft.field_71439_g) == null) {
         return;
      }

      panelWidth = 60;
      panelHeight = 40;
      MainWindow window = minecraft.func_228018_at_();
      int windowWidth = window.func_198107_o();
      int windowHeight = window.func_198087_p();
      this.toggleButtonColor = GeometryUtil.isPointInRect(mouseX, mouseY, (double)(panelX + 3), (double)(panelY + 14), (double)(panelX + 3 + 25), (double)(panelY + 14 + 10)) ? ((Color)InterpolationUtil.blendColors(new Color(this.toggleButtonColor), new Color(8026746), 0.1F)).getRGB() : ((Color)InterpolationUtil.blendColors(new Color(this.toggleButtonColor), new Color(4934475), 0.1F)).getRGB();
      this.settingsButtonColor = GeometryUtil.isPointInRect(mouseX, mouseY, (double)(panelX + 30), (double)(panelY + 14), (double)(panelX + 30 + 25), (double)(panelY + 14 + 10)) ? ((Color)InterpolationUtil.blendColors(new Color(this.settingsButtonColor), new Color(8026746), 0.15F)).getRGB() : ((Color)InterpolationUtil.blendColors(new Color(this.settingsButtonColor), new Color(4934475), 0.15F)).getRGB();
      this.closeButtonColor = GeometryUtil.isPointInRect(mouseX, mouseY, (double)(panelX + 20), (double)(panelY + 23), (double)(panelX + 20 + 18), (double)(panelY + 23 + 18)) ? ((Color)InterpolationUtil.blendColors(new Color(this.closeButtonColor), new Color(16727100), 0.15F)).getRGB() : ((Color)InterpolationUtil.blendColors(new Color(this.closeButtonColor), new Color(16740721), 0.15F)).getRGB();
      RenderUtil.drawRoundedRectShader((double)panelX - 0.5D, (double)panelY - 0.5D, (double)(panelWidth + 1), (double)(panelHeight + 1), 5.0D, (new Color(-633718214, true)).getRGB());
      RenderUtil.drawRoundedRectShader((double) panelX, (double) panelY, (double) panelWidth, (double) panelHeight, 5.0D, (new Color(-634639316, true)).getRGB());
      RenderUtil.drawRectangle((double) panelX, (double)(panelY + 12), (double)(panelX + panelWidth), (double)(panelY + 12) + 0.5D, (new Color(4934475)).getRGB());
      RenderUtil.drawRoundedRectShader((double)(panelX + 3), (double)(panelY + 14), 25.0D, 10.0D, 2.0D, this.toggleButtonColor);
      RenderUtil.drawRoundedRectShader((double)(panelX + 30), (double)(panelY + 14), 25.0D, 10.0D, 2.0D, this.settingsButtonColor);
      RenderUtil.drawColoredTexture(this.logoTexture, panelX + 20, panelY + 23, 18.0F, 18.0F, this.closeButtonColor);
      ((FontRenderer2) FontHolder.getLabelFont()).drawStringArray(new String[]{"CO", "NF", "IG"}, (float)(panelX + 14), (float)(panelY + 1), -1);
      ((FontRenderer2) FontHolder.getTextFont()).drawStringArray(new String[]{"LO", "AD"}, (float)(panelX + 5), (float)(panelY + 15), -1);
      ((FontRenderer2) FontHolder.getTextFont()).drawStringArray(new String[]{"SA", "VE"}, (float)(panelX + 32), (float)(panelY + 15), -1);
      if (this.dragging) {
         int newX = (int)(mouseX - (double)dragOffsetX);
         int newY = (int)(mouseY - (double)dragOffsetY);
         if (newX > 0 && newX + panelWidth < windowWidth) {
            panelX = newX;
         }

         if (newY > 0 && newY + panelHeight < windowHeight) {
            panelY = newY;
         }
      }

   }
}
