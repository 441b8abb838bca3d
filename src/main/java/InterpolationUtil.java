import java.awt.Color;
import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.MathHelper;

public class InterpolationUtil {
    private static final long startTime = System.currentTimeMillis();

    // Index of the frame counter among Minecraft's declared fields for the given mode
    private static int getFieldIndex(int i) {
        return i == 1 ? 91 : (i == 2 ? 91 : (i == 3 ? 91 : (i == 4 ? 91 : (i == 5 ? 106 : 0))));
    }

    public static float cycleTime(float speed, int cycles) {
        return (float)(System.currentTimeMillis() - startTime) / (float)cycles * speed % (float)cycles;
    }

    public static int getFps() {
        int fps = 0;

        try {
            Field field = Minecraft.class.getDeclaredFields()[getFieldIndex(Startup.mode)];
            field.setAccessible(true);
            fps = (Integer)field.get(Minecraft.func_71410_x());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fps;
    }

    public static double getDeltaTime() {
        return 1.0 / ((double)getFps() / 2.0);
    }

    public static Color blendColors(Color color1, Color color2, float ratio) {
        float[] color1RGB = color1.getRGBComponents(null);
        float[] color2RGB = color2.getRGBComponents(null);
        float r = color1RGB[0] + (color2RGB[0] - color1RGB[0]) * ratio;
        float g = color1RGB[1] + (color2RGB[1] - color1RGB[1]) * ratio;
        float b = color1RGB[2] + (color2RGB[2] - color1RGB[2]) * ratio;
        float a = color1RGB[3] + (color2RGB[3] - color1RGB[3]) * ratio;
        r = Math.min(1.0F, Math.max(0.0F, r));
        g = Math.min(1.0F, Math.max(0.0F, g));
        b = Math.min(1.0F, Math.max(0.0F, b));
        a = Math.min(1.0F, Math.max(0.0F, a));
        return new Color(r, g, b, a);
    }

    public static float lerpClamped(float start, float end, float t) {
        return start + (end - start) * MathHelper.func_76131_a((float)(getDeltaTime() * t), 0.0F, 1.0F);
    }

    public static float smoothLerp(float start, float end, float t) {
        return (1.0F - clamp01((float)(getDeltaTime() * t))) * start + clamp01((float)(getDeltaTime() * t)) * end;
    }

    public static float clamp01(float value) {
        return value < 0.0F ? 0.0F : Math.min(value, 1.0F);
    }

    public static double lerpDouble(double start, double end, double deltaTime) {
        return start + (end - start) * MathHelper.func_151237_a(getDeltaTime() * deltaTime, 0.0, 1.0);
    }
}
