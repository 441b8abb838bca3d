/*
 * Draws a small draggable panel with load, save and close controls and routes left clicks on them
 * to Startup. The panel's position and size live in static fields, so all instances share them.
 * mouseClicked starts or stops a drag and records where the cursor grabbed the panel. Each render
 * call then eases the button tints toward their hover or idle color, draws the panel, and moves it
 * with the cursor while a drag is active, keeping it inside the window.
 */
import java.awt.Color;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class FloatingPanelScreen extends Drawable {
   /**
    * Offset from the panel's top-left corner to the cursor when the drag began, so that grip point
    * stays under the cursor while the panel moves.
    */
   public static int dragOffsetY = 0;
   public static int dragOffsetX = 0;
   /**
    * Static geometry: every instance reads and moves the same panel.
    */
   public static int panelX;
   public static int panelY;
   public static int panelWidth;
   public static int panelHeight;
   /**
    * Set by a left press inside the panel; while true, render moves the panel with the cursor.
    */
   private boolean dragging;
   private static final Minecraft minecraft = Minecraft.func_71410_x();
   private final ResourceLocation closeIcon = TextureLoader.createTexture(ShaderResources.closeIcon);
   /**
    * Current button tints. They carry over between frames because render blends each one from its
    * previous value toward its target.
    */
   private int saveButtonColor;
   private int loadButtonColor;
   private int closeButtonColor;

   public FloatingPanelScreen(boolean enabled) {
      super(enabled);
      this.saveButtonColor = new Color(4934475).getRGB();
      this.loadButtonColor = new Color(4934475).getRGB();
      this.closeButtonColor = new Color(4934475).getRGB();
      // render overwrites width and height with 60 and 40 on every frame, so 80 by 50 only applies
      // to clicks before the first render.
      panelX = 450;
      panelY = 100;
      panelWidth = 80;
      panelHeight = 50;
   }

   @Override
   public void mouseClicked(double mouseX, double mouseY, int button, int actionType) {
      // Hit test uses corner coordinates (left, top, right, bottom), not a width and height, so
      // the size is added to the position here.
      if (button == 0 && GeometryUtil.isPointInRect(mouseX, mouseY, panelX, panelY, panelWidth + panelX, panelHeight + panelY)) {
         this.dragging = true;
         dragOffsetX = (int)(mouseX - panelX);
         dragOffsetY = (int)(mouseY - panelY);
      }

      // This runs after the drag-start check, so a left press inside the panel reported with
      // actionType 0 starts the drag and ends it in the same call.
      if (actionType == 0) {
         this.dragging = false;
      }

      // An 18 by 18 area at offset (20, 23), the same square the close icon is drawn in.
      if (actionType == 1 && button == 0 && GeometryUtil.isPointInRect(mouseX, mouseY, panelX + 20, panelY + 23, panelX + 20 + 18, panelY + 23 + 18)) {
         Startup.onCloseClick();
         this.dragging = false;
      }

      // Matches the 25 by 10 save button drawn at offset (30, 14).
      if (actionType == 1 && button == 0 && GeometryUtil.isPointInRect(mouseX, mouseY, panelX + 30, panelY + 14, panelX + 30 + 25, panelY + 14 + 10)) {
         Startup.onSaveClick();
         this.dragging = false;
      }

      // Matches the 25 by 10 load button drawn at offset (3, 14).
      if (actionType == 1 && button == 0 && GeometryUtil.isPointInRect(mouseX, mouseY, panelX + 3, panelY + 14, panelX + 3 + 25, panelY + 14 + 10)) {
         Startup.onLoadClick();
         this.dragging = false;
      }

   }

   @Override
   public void render(double mouseX, double mouseY) {
      // When minecraft.field_71439_g is null, nothing is drawn and any drag in progress does not
      // move the panel.
      if (minecraft.field_71439_g == null) {
         return;
      }

      // Reset on every frame, so a size set elsewhere lasts only until the next render.
      panelWidth = 60;
      panelHeight = 40;
      MainWindow window = minecraft.func_228018_at_();
      int windowWidth = window.func_198107_o();
      int windowHeight = window.func_198087_p();
      // Blends from the stored tint toward the hover or idle target with factor 0.1 and stores the
      // result, so the color shifts over several frames instead of switching at once; save and
      // close use 0.15.
      this.loadButtonColor = GeometryUtil.isPointInRect(mouseX, mouseY, panelX + 3, panelY + 14, panelX + 3 + 25, panelY + 14 + 10) ? InterpolationUtil.blendColors(new Color(this.loadButtonColor), new Color(8026746), 0.1F).getRGB() : InterpolationUtil.blendColors(new Color(this.loadButtonColor), new Color(4934475), 0.1F).getRGB();
      this.saveButtonColor = GeometryUtil.isPointInRect(mouseX, mouseY, panelX + 30, panelY + 14, panelX + 30 + 25, panelY + 14 + 10) ? InterpolationUtil.blendColors(new Color(this.saveButtonColor), new Color(8026746), 0.15F).getRGB() : InterpolationUtil.blendColors(new Color(this.saveButtonColor), new Color(4934475), 0.15F).getRGB();
      this.closeButtonColor = GeometryUtil.isPointInRect(mouseX, mouseY, panelX + 20, panelY + 23, panelX + 20 + 18, panelY + 23 + 18) ? InterpolationUtil.blendColors(new Color(this.closeButtonColor), new Color(16727100), 0.15F).getRGB() : InterpolationUtil.blendColors(new Color(this.closeButtonColor), new Color(16740721), 0.15F).getRGB();
      // A shape 0.5 larger on each side, drawn first, so the body drawn over it leaves a thin rim
      // as a border.
      RenderUtil.drawRoundedRectShader(panelX - 0.5D, panelY - 0.5D, panelWidth + 1, panelHeight + 1, 5.0D, new Color(-633718214, true).getRGB());
      RenderUtil.drawRoundedRectShader(panelX, panelY, panelWidth, panelHeight, 5.0D, new Color(-634639316, true).getRGB());
      // A 0.5-high divider 12 units below the top, separating the title row from the buttons.
      RenderUtil.drawRectangle(panelX, panelY + 12, panelX + panelWidth, panelY + 12 + 0.5D, new Color(4934475).getRGB());
      RenderUtil.drawRoundedRectShader(panelX + 3, panelY + 14, 25.0D, 10.0D, 2.0D, this.loadButtonColor);
      RenderUtil.drawRoundedRectShader(panelX + 30, panelY + 14, 25.0D, 10.0D, 2.0D, this.saveButtonColor);
      RenderUtil.drawColoredTexture(this.closeIcon, panelX + 20, panelY + 23, 18.0F, 18.0F, this.closeButtonColor);
      // Labels are passed as split pieces; drawStringArray draws them one after another on a
      // single line.
      FontHolder.getLabelFont().drawStringArray(new String[]{"CO", "NF", "IG"}, panelX + 14, panelY + 1, -1);
      FontHolder.getTextFont().drawStringArray(new String[]{"LO", "AD"}, panelX + 5, panelY + 15, -1);
      FontHolder.getTextFont().drawStringArray(new String[]{"SA", "VE"}, panelX + 32, panelY + 15, -1);
      if (this.dragging) {
         // Example: if the drag began with offset (10, 5) and the cursor is now at (200, 80), the
         // panel's corner goes to (190, 75).
         int newX = (int)(mouseX - dragOffsetX);
         int newY = (int)(mouseY - dragOffsetY);
         // Each axis is checked on its own, so at the left edge the panel can still follow the
         // cursor vertically; a rejected value leaves that coordinate where it was.
         if (newX > 0 && newX + panelWidth < windowWidth) {
            panelX = newX;
         }

         if (newY > 0 && newY + panelHeight < windowHeight) {
            panelY = newY;
         }
      }

   }
}
