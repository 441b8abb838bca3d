/*
 * Packed ARGB pixel arithmetic: channel extraction, clamping, linear interpolation, tolerance
 * tests and a mode-driven blendPixel that mixes two pixels per channel and then composites them by
 * alpha. blendOpaque and blendWithMask both delegate to blendPixel. blendOpaque forces full layer
 * alpha, and blendWithMask restricts which source bits take part. The HSB modes write into two
 * static scratch arrays shared by every call, and mode 17 draws from one shared Random.
 */
import java.awt.Color;
import java.util.Random;

public class ColorBlend {
    public static final int ALPHA_112 = 1892360704;
    public static final int ALPHA_111 = 1875583488;
    public static final int ALPHA_110 = 1858806272;
    public static final int ALPHA_109 = 1842029056;
    public static final int ALPHA_108 = 1825251840;
    public static final int ALPHA_107 = 1808474624;
    public static final int ALPHA_106 = 1791697408;
    public static final int ALPHA_105 = 1774920192;
    public static final int ALPHA_104 = 1758142976;
    public static final int ALPHA_103 = 1741365760;
    public static final int ALPHA_102 = 1724588544;
    public static final int ALPHA_101 = 1707811328;
    public static final int ALPHA_100 = 1691034112;
    public static final int ALPHA_99 = 1674256896;
    public static final int ALPHA_98 = 1657479680;
    public static final int ALPHA_97 = 1640702464;
    public static final int ALPHA_128 = -2134171136;
    public static final int ALPHA_127 = 2144018944;
    public static final int ALPHA_126 = 2127241728;
    public static final int ALPHA_125 = 2110464512;
    public static final int ALPHA_124 = 2093687296;
    private static Random random = new Random();
    private static final float[] hsbScratchA = new float[3];
    private static final float[] hsbScratchB = new float[3];

    /**
     * Compares red, green and blue separately and ignores alpha; every channel difference must be
     * at most tolerance, so 0x102030 against 0x152030 passes at tolerance 5 but fails at 4.
     */
    public static boolean isWithinTolerance(int colorA, int colorB, int tolerance) {
        int rA = colorA >> 16 & 255;
        int gA = colorA >> 8 & 255;
        int bA = colorA & 255;
        int rB = colorB >> 16 & 255;
        int gB = colorB >> 8 & 255;
        int bB = colorB & 255;
        return Math.abs(rA - rB) <= tolerance && Math.abs(gA - gB) <= tolerance && Math.abs(bA - bB) <= tolerance;
    }

    /**
     * Passes src as blendPixel's first pixel and dst as its second; with layer alpha 255 the
     * compositing step runs only when src's own alpha is below 255.
     */
    public static int blendOpaque(int src, int dst, int mode) {
        return blendPixel(src, dst, mode, 255);
    }

    public static int clamp255(int v) {
        if (v < 0) {
            return 0;
        } else {
            return v > 255 ? 255 : v;
        }
    }

    /**
     * Truncates toward zero before clamping: 100 to 200 at t 0.255 gives 125.5, stored as 125; a t
     * outside 0..1 extrapolates and is then clamped to 0..255.
     */
    public static int lerpChannel(int from, int to, float t) {
        return clamp255((int)((float)from + t * (float)(to - from)));
    }

    /**
     * Integer average with alpha ignored, rounding down: red 255, green 0, blue 1 give 256 / 3 =
     * 85.
     */
    public static int averageChannel(int argb) {
        int r = argb >> 16 & 255;
        int g = argb >> 8 & 255;
        int b = argb & 255;
        return (r + g + b) / 3;
    }

    /**
     * Only the source bits inside channelMask reach blendPixel; the destination keeps its bits
     * outside the mask, and the blended value is ORed in whole, so any bits it sets outside the
     * mask also survive.
     */
    public static int blendWithMask(int srcArgb, int dstArgb, int mode, int alpha, int channelMask) {
        int maskedSrc = srcArgb & channelMask;
        int blended = blendPixel(maskedSrc, dstArgb, mode, alpha);
        return dstArgb & ~channelMask | blended;
    }

    /**
     * Mode 0 returns the first pixel unchanged; every other mode mixes the colour channels with
     * the first pixel as the left operand and writes the result back over the first pixel's
     * channel variables.
     */
    public static int blendPixel(int dstPixel, int srcPixel, int mode, int layerAlpha) {
        if (mode == 0) {
            return dstPixel;
        } else {
            int dstA = dstPixel >> 24 & 255;
            int dstR = dstPixel >> 16 & 255;
            int dstG = dstPixel >> 8 & 255;
            int dstB = dstPixel & 255;
            int srcA = srcPixel >> 24 & 255;
            int srcR = srcPixel >> 16 & 255;
            int srcG = srcPixel >> 8 & 255;
            int srcB = srcPixel & 255;
            // Unlisted modes, including 1 and 16, leave the channels untouched and go straight to
            // compositing.
            switch (mode) {
                case 2:
                    dstR = Math.min(dstR, srcR);
                    dstG = Math.min(dstG, srcG);
                    dstB = Math.min(dstB, srcB);
                    break;
                case 3:
                    dstR = Math.max(dstR, srcR);
                    dstG = Math.max(dstG, srcG);
                    dstB = Math.max(dstB, srcB);
                    break;
                case 4:
                    dstR = clamp255(dstR + srcR);
                    dstG = clamp255(dstG + srcG);
                    dstB = clamp255(dstB + srcB);
                    break;
                case 5:
                    // Subtracts the first pixel from the second, so a first channel of 100 and a
                    // second of 40 clamp to 0 rather than going negative.
                    dstR = clamp255(srcR - dstR);
                    dstG = clamp255(srcG - dstG);
                    dstB = clamp255(srcB - dstB);
                    break;
                case 6:
                    dstR = clamp255(Math.abs(dstR - srcR));
                    dstG = clamp255(Math.abs(dstG - srcG));
                    dstB = clamp255(Math.abs(dstB - srcB));
                    break;
                case 7:
                    // Multiply rounding down: 128 * 128 / 255 = 64.
                    dstR = clamp255(dstR * srcR / 255);
                    dstG = clamp255(dstG * srcG / 255);
                    dstB = clamp255(dstB * srcB / 255);
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                    // Modes 8 to 11 convert both pixels to HSB, then copy the first pixel's hue,
                    // saturation, brightness, or hue and saturation together onto the second's,
                    // and convert the result back to RGB.
                    Color.RGBtoHSB(dstR, dstG, dstB, hsbScratchA);
                    Color.RGBtoHSB(srcR, srcG, srcB, hsbScratchB);
                    switch (mode) {
                        case 8:
                            hsbScratchB[0] = hsbScratchA[0];
                            break;
                        case 9:
                            hsbScratchB[1] = hsbScratchA[1];
                            break;
                        case 10:
                            hsbScratchB[2] = hsbScratchA[2];
                            break;
                        case 11:
                            hsbScratchB[0] = hsbScratchA[0];
                            hsbScratchB[1] = hsbScratchA[1];
                    }

                    int rgb = Color.HSBtoRGB(hsbScratchB[0], hsbScratchB[1], hsbScratchB[2]);
                    dstR = rgb >> 16 & 255;
                    dstG = rgb >> 8 & 255;
                    dstB = rgb & 255;
                    break;
                case 12:
                    // Screen: the inverted channels are multiplied and the product is inverted
                    // back, so 128 and 128 give 255 - 127 * 127 / 255 = 255 - 63 = 192.
                    int inv1 = 255 - dstR;
                    int inv2 = 255 - srcR;
                    dstR = 255 - inv1 * inv2 / 255;
                    inv1 = 255 - dstG;
                    inv2 = 255 - srcG;
                    dstG = 255 - inv1 * inv2 / 255;
                    inv1 = 255 - dstB;
                    inv2 = 255 - srcB;
                    dstB = 255 - inv1 * inv2 / 255;
                    break;
                case 13:
                    dstR = (dstR + srcR) / 2;
                    dstG = (dstG + srcG) / 2;
                    dstB = (dstB + srcB) / 2;
                    break;
                case 14:
                    // Mixes screen and multiply, weighted by the first pixel's channel: a first
                    // channel of 0 gives 0 for any second, and a first channel of 255 gives the
                    // screen value.
                    int screen = 255 - (255 - dstR) * (255 - srcR) / 255;
                    int multiply = dstR * srcR / 255;
                    dstR = (screen * dstR + multiply * (255 - dstR)) / 255;
                    screen = 255 - (255 - dstG) * (255 - srcG) / 255;
                    multiply = dstG * srcG / 255;
                    dstG = (screen * dstG + multiply * (255 - dstG)) / 255;
                    screen = 255 - (255 - dstB) * (255 - srcB) / 255;
                    multiply = dstB * srcB / 255;
                    dstB = (screen * dstB + multiply * (255 - dstB)) / 255;
                    break;
                case 15:
                    dstB = 255;
                    dstR = 255;
                    dstG = 255;
                    break;
                default:
                    break;
                case 17:
                    // Copies the second pixel's colour when a random byte is at most the first
                    // pixel's alpha, so alpha 255 always copies and alpha 0 copies about once in
                    // 256.
                    if ((random.nextInt() & 255) <= dstA) {
                        dstR = srcR;
                        dstG = srcG;
                        dstB = srcB;
                    }
                    break;
                case 18:
                    // Scales the second pixel, alpha included, by the first pixel's alpha and
                    // returns at once, skipping compositing.
                    dstR = clamp255(srcR * dstA / 255);
                    dstG = clamp255(srcG * dstA / 255);
                    dstB = clamp255(srcB * dstA / 255);
                    dstA = clamp255(srcA * dstA / 255);
                    return dstA << 24 | dstR << 16 | dstG << 8 | dstB;
                case 19:
                    // Keeps the second pixel's colour and multiplies the two alphas, e.g. 128 *
                    // 128 / 255 = 64, again without compositing.
                    dstA = dstA * srcA / 255;
                    return dstA << 24 | srcR << 16 | srcG << 8 | srcB;
                case 20:
                    // Returns a grey at the inverse of the first pixel's alpha and keeps that
                    // alpha: alpha 200 gives grey 55.
                    dstR = 255 - dstA;
                    dstG = dstR;
                    dstB = dstR;
                    return dstA << 24 | dstR << 16 | dstG << 8 | dstB;
            }

            // Skipped when layerAlpha and the first pixel's alpha are both 255, since the mixed
            // channels then cover the second pixel fully.
            if (layerAlpha != 255 || dstA != 255) {
                // The first pixel's alpha is scaled by layerAlpha, and the second pixel fills the
                // rest: with first alpha 255, layerAlpha 128 and second alpha 255, the weights are
                // 128 and (255 - 128) * 255 / 255 = 127.
                dstA = dstA * layerAlpha / 255;
                int weight = (255 - dstA) * srcA / 255;
                dstR = clamp255((dstR * dstA + srcR * weight) / 255);
                dstG = clamp255((dstG * dstA + srcG * weight) / 255);
                dstB = clamp255((dstB * dstA + srcB * weight) / 255);
                dstA = clamp255(dstA + weight);
            }

            return dstA << 24 | dstR << 16 | dstG << 8 | dstB;
        }
    }
}
