public class AnimationUtil {
    private static final long startTime = System.currentTimeMillis();

    public static float percentToValue(float percent, float min, float max) {
        if (!(percent < 0.0F) && !(percent > 100.0F)) {
            float range = max - min;
            float fraction = percent / 100.0F;
            return fraction * range + min;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static float valueToPercent(float value, float min, float max) {
        if (value < min || value > max) {
            value = ColorUtils.clamp(value, min, max);
        }

        float range = max - min;
        float relative = value - min;
        return relative / range * 100.0F;
    }

    public static float remap(float value, float fromMin, float toMin, float fromMax, float toMax) {
        return toMin + (value - fromMin) * (toMax - toMin) / (fromMax - fromMin);
    }

    public static float lerpProgress(float progress, float start, float end, int steps, float factor) {
        return start + (end - start) * (progress / (float) steps);
    }

    public static double lerp(double end, double start, double partialTicks) {
        return start + (end - start) * partialTicks;
    }

    public static float cycleTime(float speed, int cycles) {
        return (float) (System.currentTimeMillis() - startTime) / (float) cycles * speed % (float) (cycles);
    }

}
