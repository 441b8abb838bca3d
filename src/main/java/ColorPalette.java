/**
 * Two packed colour constants, overlay and hover, holding the same value.
 */
public class ColorPalette {
   public static final int DARK_OVERLAY = -305259008;
   public static final int DARK_OVERLAY_HOVER = -305259008;
}
