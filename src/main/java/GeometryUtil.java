/**
 * Strict point-in-rectangle test: a point lying exactly on any edge counts as outside.
 */
public class GeometryUtil {
   public static boolean isPointInRect(double mouseX, double mouseY, double left, double top, double right, double bottom) {
      return mouseX > left && mouseY > top && mouseX < right && mouseY < bottom;
   }
}
