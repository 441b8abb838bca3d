/*
 * Tracks the cursor in two stages. update samples the mouse position, scaled by the ratio of two
 * window dimensions, into private fields. sync then copies that sample into the values that getX
 * and getY return. Readers therefore see one fixed position between syncs, however often update
 * runs.
 */
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;

public class CursorPos {
    private static final Minecraft client = Minecraft.func_71410_x();
    private static final MainWindow window = client.func_228018_at_();
    private static double sampleX;
    private static double sampleY;
    private static double x;
    private static double y;

    /**
     * Samples the scaled cursor position.
     */
    public static void update() {
        sampleX = getMouseScaledX();
        sampleY = getMouseScaledY();
    }

    /**
     * Publishes the last sample, which getX and getY then return.
     */
    public static void sync() {
        x = sampleX;
        y = sampleY;
    }

    public static double getX() {
        return x;
    }

    public static double getY() {
        return y;
    }

    public static double getMouseScaledX() {
        // The mouse X reading times one window dimension, divided by another. For example, a
        // reading of 960 with dimensions 480 and 1920 gives 960 * 480 / 1920 = 240.
        return client.field_71417_B.func_198024_e() * window.func_198107_o() / window.func_198105_m();
    }

    public static double getMouseScaledY() {
        return client.field_71417_B.func_198026_f() * window.func_198087_p() / window.func_198083_n();
    }
}
