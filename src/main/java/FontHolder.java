import the.dmkn.ForgeLoader;

/**
 * The fonts the overlays and the click menu draw with, all from the mod's one font asset.
 */
public class FontHolder {
    private static FontRenderer2 tinyFont;
    private static FontRenderer2 smallFont;
    private static FontRenderer2 textFont;
    private static FontRenderer2 labelFont;
    private static FontRenderer2 mediumFont;
    public static FontRenderer2 tinyFontAlt;

    public static void load() {
        byte[] font = ForgeLoader.getFont();
        tinyFont = FontRenderer2.fromFontBytes(font, 12);
        smallFont = FontRenderer2.fromFontBytes(font, 14);
        textFont = FontRenderer2.fromFontBytes(font, 16);
        labelFont = FontRenderer2.fromFontBytes(font, 18);
        mediumFont = FontRenderer2.fromFontBytes(font, 20);
    }

    /**
     * The stream-bypass pass draws with its own copy, made on the render thread when missing.
     */
    public static void initAltFonts() {
        tinyFontAlt = FontRenderer2.fromFontBytes(ForgeLoader.getFont(), 12);
    }

    public static void clearTinyFontAlt() {
        tinyFontAlt = null;
    }

    public static FontRenderer2 getTinyFont() {
        return tinyFont;
    }

    public static FontRenderer2 getSmallFont() {
        return smallFont;
    }

    public static FontRenderer2 getTextFont() {
        return textFont;
    }

    public static FontRenderer2 getLabelFont() {
        return labelFont;
    }

    public static FontRenderer2 getMediumFont() {
        return mediumFont;
    }

    public static FontRenderer2 getFont() {
        return labelFont;
    }
}
