/*
 * Holds the click menu's shared static state: the category buttons, the one button currently open
 * and a visibility flag. reset rebuilds the buttons, and handleMouseClick passes each click first
 * to every button and then to every registered module drawable.
 */
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class ActiveSelection {
   public static final Minecraft client = Minecraft.func_71410_x();
   public static final float PANEL_WIDTH = 170.0F;
   public static final float MARGIN = 30.0F;
   public static final float PANEL_HEIGHT = 260.0F;
   public static float scrollSpeed = 0.25F;
   public static List<IconButton> buttons = new ArrayList<>();
   public static IconButton selected;
   public static boolean visible;

   /**
    * One button per category, stacked down the left of the panel, none open.
    */
   public static void reset() {
      buttons.clear();
      // Five buttons sit 24 units apart starting at y 70, so the last is at 70 + 4 * 24 = 166; the
      // loop index is also each button's category index.
      for (int i = 0; i < 5; i++) {
         buttons.add(new IconButton(26.0F, 70.0F + i * 24.0F, i));
      }
      selected = null;
   }

   public static void handleMouseClick(double mouseX, double mouseY, int mouseButton, int action) {
      for (IconButton button : buttons) {
         button.mouseClicked(mouseX, mouseY, mouseButton, action);
      }
      for (Drawable drawable : ModuleRegistry.modules) {
         drawable.mouseClicked(mouseX, mouseY, mouseButton, action);
      }
   }
}
