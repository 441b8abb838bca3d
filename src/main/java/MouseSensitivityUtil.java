import net.minecraft.client.Minecraft;

public class MouseSensitivityUtil {

    public static float snapToSensitivity(float value) {
        return roundToStep(value) * getSensitivityStep();
    }

    public static float getSensitivityStep() {
        return (float) (getSensitivityFactor() * 0.15);
    }

    public static float getSensitivityFactor() {
        float f = (float) (Minecraft.func_71410_x().field_71474_y.field_74341_c * 0.6 + 0.2);
        return f * f * f * 8.0F;
    }

    public static float roundToStep(float value) {
        return Math.round(value / getSensitivityStep());
    }

}
