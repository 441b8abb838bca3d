/*
 * One category button of the click menu. It draws a rounded icon tab, fades its colour on hover,
 * and owns one Panel per module in its category. Only the button that ActiveSelection.selected
 * points at renders its panels and their listeners. Clicks inside the menu bounds toggle the
 * selection. Clicks and key presses always go on to the panels, while scrolling only moves this
 * button's scroll target.
 */
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class IconButton {
   private float offsetX;
   private float offsetY;
   private ResourceLocation iconTexture;
   /**
    * render eases scrollOffset toward scrollAmount each frame; only handleScroll changes
    * scrollAmount.
    */
   public float scrollOffset = 0.0F;
   private float scrollAmount = 0.0F;
   private static final Minecraft minecraft = Minecraft.func_71410_x();
   private Color currentColor = new Color(2039583);
   /**
    * Category index; render compares ActiveSelection.selected with this button, and handleScroll
    * compares its group index with this one.
    */
   public int groupIndex;
   public List<Panel> children = new ArrayList<>();

   public IconButton(float offsetX, float offsetY, int groupIndex) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.groupIndex = groupIndex;
      this.iconTexture = TextureLoader.createTexture(CategoryUtil.getCategoryIcon(groupIndex));
      MainWindow window = minecraft.func_228018_at_();
      int screenW = window.func_198107_o();
      float centerX = screenW / 2.0F;
      float panelOffset = 0.0F;

      // Modules of this category get panels 40 units apart from y 75 in registry order, so the
      // third sits at 155.
      for (Module entry : ModuleManager.modules) {
         if (entry.getCategory() == groupIndex) {
            this.children.add(new Panel(this, entry, 75.0F + panelOffset));
            panelOffset += 40.0F;
         }
      }
   }

   public void render(double mouseX, double mouseY) {
      MainWindow window = minecraft.func_228018_at_();
      int screenW = window.func_198107_o();
      float centerX = screenW / 2.0F;
      // The hover box is 37 wide and 20 high: with offsetX 26 it spans centre - 78 to centre - 41,
      // over the drawn tab.
      boolean isHovering = GeometryUtil.isPointInRect(
         mouseX, mouseY, centerX + this.offsetX - 104.0F, this.offsetY, centerX + this.offsetX - 67.0F, this.offsetY + 20.0F
      );
      // Blends with factor 0.05 toward the hover or idle colour each frame, so the change fades
      // over several frames; when selected, the colour is overwritten outright.
      this.currentColor = InterpolationUtil.blendColors(this.currentColor, isHovering ? new Color(3815994) : new Color(2039583), 0.05F);
      this.scrollOffset = InterpolationUtil.lerpClamped(this.scrollOffset, this.scrollAmount, 10.0F);
      boolean isSelected = ActiveSelection.selected == this;
      if (isSelected) {
         this.currentColor = new Color(3881787);
      }

      // The rectangle drawn first, half a unit larger, shows as a border around the tab fill drawn
      // next.
      RenderUtil.drawRoundedRectShader(centerX - 78.0F, this.offsetY + 0.5F, 36.0, 19.0, 5.0, new Color(6316128).getRGB());
      RenderUtil.drawRoundedRectShader(
         centerX - 77.5F, this.offsetY + 1.0F, 35.0, 18.0, 5.0, this.currentColor.getRGB()
      );
      RenderUtil.drawTexture(this.iconTexture, centerX - 70.0F, this.offsetY, 20.0F, 20.0F);
      if (isSelected) {
         // Only the selected button draws its panel area. The state set inside is undone by
         // endStencil before other buttons render.
         GlStateUtil.beginStencil();
         RenderUtil.drawRoundedRectShader(centerX - 26.0F, 70.0, 92.0, 220.0, 5.0, -1);
         GlStateUtil.setStencilFunc(1);

         for (Panel p : this.children) {
            p.render(mouseX, mouseY);
            // A panel's listeners draw only while it is expanded, after the panel itself, so they
            // land on top of it.
            if (p.expanded) {
               for (InputListener listener : p.listeners) {
                  listener.render(mouseX, mouseY);
               }
            }
         }

         GlStateUtil.endStencil();
      }
   }

   public void handleScroll(double mouseX, double mouseY, double scrollDelta) {
      MainWindow window = minecraft.func_228018_at_();
      int screenW = window.func_198107_o();
      float centerX = screenW / 2.0F;
      // Scroll counts only inside the 170 by 260 menu area and only for the button whose category
      // is open; each notch adds 8 times the delta to the target.
      if (GeometryUtil.isPointInRect(mouseX, mouseY, centerX - 85.0F, 30.0, centerX + 85.0F, 290.0)
         && ActiveSelection.selected != null
         && ActiveSelection.selected.groupIndex == this.groupIndex) {
         this.scrollAmount = (float)(this.scrollAmount + scrollDelta * 8.0);
      }
   }

   public void forwardKey(int keyCode) {
      for (Panel p : this.children) {
         p.onKeyPressed(keyCode);
      }
   }

   public void mouseClicked(double mouseX, double mouseY, int button, int action) {
      MainWindow window = minecraft.func_228018_at_();
      int screenW = window.func_198107_o();
      float centerX = screenW / 2.0F;
      if (GeometryUtil.isPointInRect(mouseX, mouseY, centerX - 85.0F, 30.0, centerX + 85.0F, 290.0)) {
         boolean isHovering = GeometryUtil.isPointInRect(
            mouseX, mouseY, centerX + this.offsetX - 104.0F, this.offsetY, centerX + this.offsetX - 67.0F, this.offsetY + 20.0F
         );
         // Only action 1 toggles: clicking the open button closes it, and clicking another button
         // opens that one and closes the first.
         if (isHovering && action == 1) {
            if (ActiveSelection.selected == this) {
               ActiveSelection.selected = null;
            } else {
               ActiveSelection.selected = this;
            }
         }
      }

      // Panels get every click, even outside the menu area and for a button that is not open.
      for (Panel p : this.children) {
         p.mouseClicked(mouseX, mouseY, button, action);
      }
   }
}
