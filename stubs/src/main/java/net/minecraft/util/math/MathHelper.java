package net.minecraft.util.math;

/** Stand-in for the game's maths helpers. */
public class MathHelper {
    /**
     * This and the cosine below are exact, unlike the game's table lookups.
     */
    public static float func_76126_a(float radians) { return (float) Math.sin(radians); }

    public static float func_76134_b(float radians) { return (float) Math.cos(radians); }

    public static float func_76131_a(float v, float min, float max) { return v < min ? min : Math.min(v, max); }

    public static double func_151237_a(double v, double min, double max) { return v < min ? min : Math.min(v, max); }

    /** wrapDegrees: into -180..180 */
    public static float func_76142_g(float degrees) {
        float d = degrees % 360f;
        if (d >= 180f) d -= 360f;
        if (d < -180f) d += 360f;
        return d;
    }

    /** hsvToRGB */
    public static int func_181758_c(float hue, float saturation, float value) {
        return java.awt.Color.HSBtoRGB(hue, saturation, value) & 0xFFFFFF;
    }
}
