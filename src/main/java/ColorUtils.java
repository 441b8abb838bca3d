public class ColorUtils {
    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Replaces the alpha of an ARGB colour with alpha, given from 0 to 1 and clamped there.
     */
    public static int withAlphaFloatArgb(int color, float alpha) {
        return (color & 0xFFFFFF) | (int) (clamp(alpha, 0.0F, 1.0F) * 255.0F) << 24;
    }

    /**
     * Unpacks an ARGB int into red, green, blue and alpha from 0 to 1.
     */
    public static float[] toFloatArray(int color) {
        return new float[]{(color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >> 24 & 255) / 255.0F};
    }
}
