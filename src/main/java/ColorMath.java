public class ColorMath {
    
    public static final float PI = (float) Math.PI;
    public static final float HALF_PI = PI / 2f;
    public static final float QUARTER_PI = PI / 4f;
    public static final float TWO_PI = PI * 2f;
    
    // Catmull-Rom spline basis coefficients
    private static final float NEG_HALF = -0.5f;
    private static final float ONE_AND_HALF = 1.5f;
    private static final float NEG_ONE_AND_HALF = -1.5f;
    private static final float HALF = 0.5f;
    private static final float ONE = 1.0f;
    private static final float NEG_TWO_AND_HALF = -2.5f;
    private static final float TWO = 2.0f;
    private static final float ZERO = 0.0f;
    
    /**
     * Catmull-Rom over packed 32-bit colors, each byte interpolated on its own. Needs len >= 4.
     * The clamped t spans len - 3 segments: len 6, t 0.5 gives 1.5, so k 1, t 0.5, using
     * val[1..4]. The curve hits b at t 0 and c at t 1.
     */
    public static int cubicColorAt(float t, int len, int[] val) {
        int len2 = len - 3;
        if (len2 < 1)
            throw new IllegalArgumentException("a");
        t = clamp(t, 0f, 1f) * len2;
        int k = (int) t;
        // At t = 1, k would be len - 3 and read val[len]. Clamping keeps k + 3 within the array
        // and leaves t at 1, which yields c exactly.
        if (k > len - 4)
            k = len - 4;
        t -= k;
        int color = 0;
        for (int i = 0; i < 4; i++) {
            int shift = i * 8;
            float a = val[k] >> shift & 0xff;
            float b = val[k + 1] >> shift & 0xff;
            float c = val[k + 2] >> shift & 0xff;
            float d = val[k + 3] >> shift & 0xff;
            float f0 = NEG_HALF * a + ONE_AND_HALF * b + NEG_ONE_AND_HALF * c + HALF * d;
            float f1 = ONE * a + NEG_TWO_AND_HALF * b + TWO * c + NEG_HALF * d;
            float f2 = NEG_HALF * a + ZERO * b + HALF * c + ZERO * d;
            float f3 = ZERO * a + ONE * b + ZERO * c + ZERO * d;
            int k2 = (int) (((f0 * t + f1) * t + f2) * t + f3);
            // Catmull-Rom overshoots between control points, so each byte is clamped before being
            // ORed in; a negative value would set bits in every other channel.
            if (k2 < 0) {
                k2 = 0;
            } else if (k2 > 255) {
                k2 = 255;
            }
            color |= k2 << shift;
        }
        return color;
    }
    
    /**
     * Like cubicColorAt, but the segment is located by key in currKeys, which must be ascending.
     */
    public static int cubicColorByKey(int key, int len, int[] currKeys, int[] vals) {
        int len2 = len - 3;
        if (len2 < 1)
            throw new IllegalArgumentException("a");
        int k2 = 0;
        float t = 0.0f;
        while (k2 < len2 && currKeys[k2 + 1] <= key)
            k2++;
        if (k2 > len - 3)
            k2 = len - 3;
        // Adjacent keys must differ, or the zero-width segment divides by zero. A key in the first
        // interval makes k2 -1 below, which is reset to 0 with t 0, so the result is vals[1]. Keys
        // past the last interval give t above 1.
        t = (key - currKeys[k2]) / (float) (currKeys[k2 + 1] - currKeys[k2]);
        // The spline window starts one control point before the segment, so key segment [k2, k2+1]
        // uses vals[k2-1..k2+2].
        k2--;
        if (k2 < 0) {
            k2 = 0;
            t = 0.0f;
        }
        int color = 0;
        for (int i = 0; i < 4; i++) {
            int shift = i * 8;
            float a = vals[k2] >> shift & 0xff;
            float b = vals[k2 + 1] >> shift & 0xff;
            float c = vals[k2 + 2] >> shift & 0xff;
            float d = vals[k2 + 3] >> shift & 0xff;
            float f0 = NEG_HALF * a + ONE_AND_HALF * b + NEG_ONE_AND_HALF * c + HALF * d;
            float f1 = ONE * a + NEG_TWO_AND_HALF * b + TWO * c + NEG_HALF * d;
            float f2 = NEG_HALF * a + ZERO * b + HALF * c + ZERO * d;
            float f3 = ZERO * a + ONE * b + ZERO * c + ZERO * d;
            int k = (int) (((f0 * t + f1) * t + f2) * t + f3);
            if (k < 0) {
                k = 0;
            } else if (k > 255) {
                k = 255;
            }
            color |= k << shift;
        }
        return color;
    }
    
    /**
     * Area-averages `in` into w outputs, reading and writing every step-th element from off.
     * locs[l] is the output position of input l; it must be ascending and reach at least w - 1, or
     * the search runs past its end.
     */
    public static void resampleGradient(int[] in, int[] out, int w, int off, int step, float[] locs) {
        int i = off;
        int j = off;
        int len = in.length;
        // Map each output position to a fractional input position
        float[] locs2 = new float[w + 2];
        int l = 0;
        for (int k = 0; k < w; k++) {
            while (locs[l + 1] < k) {
                l++;
            }
            float x = k - locs[l];
            float y = locs[l + 1] - locs[l];
            locs2[k] = l + x / y;
        }
        // Both sentinels give the last output a span reaching w.
        locs2[w] = w;
        locs2[w + 1] = w;
        // currLoc is the unconsumed share of the current input pixel, nextLoc the unfilled width
        // of the current output pixel, and rem that pixel's full width, which normalizes the sum.
        float currLoc = 1;
        float nextLoc = locs2[1];
        float rem = nextLoc;
        float a = 0f;
        float r = 0f;
        float g = 0f;
        float b = 0f;
        int intCol1 = in[i];
        i += step;
        int a1 = (intCol1 >> 24) & 0xff;
        int r1 = (intCol1 >> 16) & 0xff;
        int g1 = (intCol1 >> 8) & 0xff;
        int b1 = (intCol1) & 0xff;
        intCol1 = in[i];
        i += step;
        int a2 = (intCol1 >> 24) & 0xff;
        int r2 = (intCol1 >> 16) & 0xff;
        int g2 = (intCol1 >> 8) & 0xff;
        int b2 = (intCol1) & 0xff;
        l = 1;
        for (int k = 0; k < w;) {
            float y = 1 - currLoc;
            float newA = currLoc * a1 + y * a2;
            float newR = currLoc * r1 + y * r2;
            float newG = currLoc * g1 + y * g2;
            float newB = currLoc * b1 + y * b2;
            if (currLoc < nextLoc) {
                a += newA * currLoc;
                r += newR * currLoc;
                g += newG * currLoc;
                b += newB * currLoc;
                nextLoc -= currLoc;
                a1 = a2;
                r1 = r2;
                g1 = g2;
                b1 = b2;
                // Past the end of `in` the last color read is repeated.
                if (i < len) {
                    intCol1 = in[i];
                }
                a2 = (intCol1 >> 24) & 0xff;
                r2 = (intCol1 >> 16) & 0xff;
                g2 = (intCol1 >> 8) & 0xff;
                b2 = (intCol1) & 0xff;
                i += step;
                currLoc = 1f;
            } else {
                currLoc -= nextLoc;
                a += newA * nextLoc;
                r += newR * nextLoc;
                g += newG * nextLoc;
                b += newB * nextLoc;
                // Dividing by rem turns the weighted sum into an average. Float error can push it
                // slightly past 255, hence the caps.
                int intCol = (int) Math.min(a / rem, 255f) << 24 | (int) Math.min(r / rem, 255f) << 16
                        | (int) Math.min(g / rem, 255f) << 8 | (int) Math.min(b / rem, 255f);
                out[j] = intCol;
                j += step;
                a = r = g = b = 0f;
                nextLoc = locs2[l + 1] - locs2[l];
                rem = nextLoc;
                k++;
                l++;
            }
        }
    }
    
    public static void unpremultiplyAlpha(int[] col, int off, int len) {
        int end = off + len;
        for (int i = off; i < end; i++) {
            int a = (col[i] >> 24) & 0xFF;
            int r = (col[i] >> 16) & 0xFF;
            int g = (col[i] >> 8) & 0xFF;
            int b = (col[i]) & 0xFF;
            // Alpha 0 leaves no color to recover and would divide by zero. Alpha 255 is already
            // unchanged.
            if (a != 0x00 && a != 0xFF) {
                float alphaDiv = 255.0f / a;
                r *= alphaDiv;
                g *= alphaDiv;
                b *= alphaDiv;
                // A channel above alpha scales past a byte: a 128, r 200 gives 398, capped to 255.
                if (r > 255) r = 255;
                if (g > 255) g = 255;
                if (b > 255) b = 255;
                col[i] = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }
    }
    
    public static void premultiplyAlpha(int[] col, int off, int len) {
        int end = off + len;
        for (int i = off; i < end; i++) {
            int a = (col[i] >> 24) & 0xFF;
            int r = (col[i] >> 16) & 0xFF;
            int g = (col[i] >> 8) & 0xFF;
            int b = (col[i]) & 0xFF;
            // 0.003921569 is 1/255. The compound assignments truncate: a 128, r 200 gives 100.39,
            // stored as 100, so unpremultiplying does not restore it exactly.
            float alpha = a * 0.003921569f;
            r *= alpha;
            g *= alpha;
            b *= alpha;
            col[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
    }
    
    /**
     * Float form of cubicColorAt, with no clamp, so results may overshoot the control values.
     */
    public static float cubicValueAt(float t, int len, float[] val) {
        int len2 = len - 3;
        if (len2 < 1)
            throw new IllegalArgumentException("a");
        t = clamp(t, 0f, 1f) * len2;
        int k = (int) t;
        if (k > len - 4)
            k = len - 4;
        t -= k;
        float a = val[k];
        float b = val[k + 1];
        float c = val[k + 2];
        float d = val[k + 3];
        float f0 = NEG_HALF * a + ONE_AND_HALF * b + NEG_ONE_AND_HALF * c + HALF * d;
        float f1 = ONE * a + NEG_TWO_AND_HALF * b + TWO * c + NEG_HALF * d;
        float f2 = NEG_HALF * a + ZERO * b + HALF * c + ZERO * d;
        float f3 = ZERO * a + ONE * b + ZERO * c + ZERO * d;
        return ((f0 * t + f1) * t + f2) * t + f3;
    }
    
    public static int luminance(int col) {
        int r = (col >> 16) & 0xFF;
        int g = (col >> 8) & 0xFF;
        int b = (col) & 0xFF;
        // Rec. 601 luma weights sum to 1, so the result stays 0..255. Alpha is ignored.
        return (int) ((float) r * 0.299f + (float) g * 0.587f + (float) b * 0.114f);
    }
    
    /**
     * Same segment search as cubicColorByKey, with a float key and an unclamped result.
     */
    public static float cubicValueByKey(float key, int len, int[] currKeys, int[] vals) {
        int len2 = len - 3;
        if (len2 < 1)
            throw new IllegalArgumentException("a");
        int k2 = 0;
        float t = 0.0f;
        while (k2 < len2 && !(currKeys[k2 + 1] > key))
            k2++;
        if (k2 > len - 3)
            k2 = len - 3;
        t = (key - currKeys[k2]) / (float) (currKeys[k2 + 1] - currKeys[k2]);
        k2--;
        if (k2 < 0) {
            k2 = 0;
            t = 0.0f;
        }
        float a = vals[k2];
        float b = vals[k2 + 1];
        float c = vals[k2 + 2];
        float d = vals[k2 + 3];
        float f0 = NEG_HALF * a + ONE_AND_HALF * b + NEG_ONE_AND_HALF * c + HALF * d;
        float f1 = ONE * a + NEG_TWO_AND_HALF * b + TWO * c + NEG_HALF * d;
        float f2 = NEG_HALF * a + ZERO * b + HALF * c + ZERO * d;
        float f3 = ZERO * a + ONE * b + ZERO * c + ZERO * d;
        return ((f0 * t + f1) * t + f2) * t + f3;
    }
    
    /**
     * Java division truncates toward zero. The negative remainder is shifted up, so floorMod(-7,
     * 3) gives 2. A min of 0 throws ArithmeticException.
     */
    public static int floorMod(int val, int min) {
        int div = val / min;
        val -= div * min;
        if (val < 0)
            return val + min;
        else
            return val;
    }
    
    public static float lerp(float d, float min, float max) {
        return min + d * (max - min);
    }
    
    public static float clamp(float f, float min, float max) {
        if (f < min)
            return min;
        else if (f > max)
            return max;
        else
            return f;
    }
    
    public static int clampInt(int i, int min, int max) {
        if (i < min)
            return min;
        else if (i > max)
            return max;
        else
            return i;
    }
    
    public static int lerpInt(float d, int min, int max) {
        return (int) (min + d * (max - min));
    }
    
    /**
     * The value comes last. Equal bounds act as a step, because the division is never reached.
     */
    public static float smoothStep(float min, float max, float f) {
        if (f < min) {
            return 0f;
        }
        if (f >= max) {
            return 1f;
        }
        f = (f - min) / (max - min);
        return f * f * (3f - 2f * f);
    }
    
    /**
     * wrapDouble(-0.25, 1) leaves f at -0.25 after the cast, then returns 0.75.
     */
    public static double wrapDouble(double f, double size) {
        int div = (int) (f / size);
        f -= div * size;
        if (f < 0)
            return f + size;
        else
            return f;
    }
    
    /**
     * a 0.5 gives a curve of 0, the identity. d 0 and 1 map to themselves.
     */
    public static float biasCurve(float d, float a) {
        float curve = 1 / a - 2;
        return d / (1 + (1 - d) * curve);
    }
    
    /**
     * A bias curve mirrored about d 0.5. a 0.5 is the identity.
     */
    public static float gainCurve(float d, float a) {
        float curve = 1 / a - 2;
        float k = curve * (1 - 2 * d);
        if (d < 0.5) {
            return d / (1 + k);
        } else {
            return (k - d) / (k - 1);
        }
    }
    
    /**
     * Triangle wave of period 1: 0 gives 0, 0.25 gives 0.5, 0.5 gives 1, 0.75 gives 0.5.
     */
    public static float pingPong(float d) {
        d = wrapFloat(d, 1f);
        return 2f * (d < 0.5 ? d : 1f - d);
    }
    
    public static float wrapFloat(float f, float size) {
        int div = (int) (f / size);
        f -= div * size;
        if (f < 0)
            return f + size;
        else
            return f;
    }
    
    /**
     * 0 outside [min, max). A smooth rise over [min, minFull), 1 until maxFull, then a smooth fall
     * to max.
     */
    public static float smoothBand(float min, float minFull, float maxFull, float max, float val) {
        if (val < min || val >= max) {
            return 0f;
        } else if (val < minFull) {
            val = (val - min) / (minFull - min);
            return val * val * (3f - 2f * val);
        } else if (val < maxFull) {
            return 1f;
        } else {
            val = (val - maxFull) / (max - maxFull);
            return 1f - (val * val * (3f - 2f * val));
        }
    }
    
    public static float step(float min, float val) {
        if (val < min)
            return 0;
        else
            return 1;
    }
    
    /**
     * For d outside 0..1 the square root argument goes negative and the result is NaN.
     */
    public static float easeInCircle(float d) {
        return (float) Math.sqrt(1f - (1f - d) * (1f - d));
    }
    
    public static float inRange(float min, float max, float val) {
        if (val < min || val >= max)
            return 0f;
        else
            return 1f;
    }
    
    public static float easeOutCircle(float d) {
        return 1f - (float) Math.sqrt(1f - d * d);
    }
    
    // Interpolates between four corner colors: first along x, then along y
    public static int bilinearInterpolate(float x, float y, int nw, int ne, int sw, int se) {
        int a0 = nw >> 24 & 0xff;
        int r0 = nw >> 16 & 0xff;
        int g0 = nw >> 8 & 0xff;
        int b0 = nw & 0xff;
        int a1 = ne >> 24 & 0xff;
        int r1 = ne >> 16 & 0xff;
        int g1 = ne >> 8 & 0xff;
        int b1 = ne & 0xff;
        int a2 = sw >> 24 & 0xff;
        int r2 = sw >> 16 & 0xff;
        int g2 = sw >> 8 & 0xff;
        int b2 = sw & 0xff;
        int a3 = se >> 24 & 0xff;
        int r3 = se >> 16 & 0xff;
        int g3 = se >> 8 & 0xff;
        int b3 = se & 0xff;
        // x and y are not clamped. Outside 0..1 a channel can exceed a byte and corrupt its
        // neighbor.
        float cx = 1.0f - x;
        float cy = 1.0f - y;
        float m0 = cx * a0 + x * a1;
        float m1 = cx * a2 + x * a3;
        int a = (int) (cy * m0 + y * m1);
        m0 = cx * r0 + x * r1;
        m1 = cx * r2 + x * r3;
        int r = (int) (cy * m0 + y * m1);
        m0 = cx * g0 + x * g1;
        m1 = cx * g2 + x * g3;
        int g = (int) (cy * m0 + y * m1);
        m0 = cx * b0 + x * b1;
        m1 = cx * b2 + x * b3;
        int b = (int) (cy * m0 + y * m1);
        return a << 24 | r << 16 | g << 8 | b;
    }
    
    /**
     * t 0 gives rgb1 and t 1 gives rgb2. Channels are truncated toward zero.
     */
    public static int mixColors(float t, int rgb1, int rgb2) {
        int a1 = rgb1 >> 24 & 0xff;
        int r1 = rgb1 >> 16 & 0xff;
        int g1 = rgb1 >> 8 & 0xff;
        int b1 = rgb1 & 0xff;
        int a2 = rgb2 >> 24 & 0xff;
        int r2 = rgb2 >> 16 & 0xff;
        int g2 = rgb2 >> 8 & 0xff;
        int b2 = rgb2 & 0xff;
        a1 = lerpInt(t, a1, a2);
        r1 = lerpInt(t, r1, r2);
        g1 = lerpInt(t, g1, g2);
        b1 = lerpInt(t, b1, b2);
        return a1 << 24 | r1 << 16 | g1 << 8 | b1;
    }
}
