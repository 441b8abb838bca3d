/**
 * One glyph's cell in a FontTextureAtlas: opacity is its x offset, durationTicks its y offset,
 * scale its width and colorValue its height.
 */
public class ValueBox {
    public float opacity;
    public int durationTicks;
    public float scale;
    public int colorValue;
}
