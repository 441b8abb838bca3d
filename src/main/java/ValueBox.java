/**
 * One glyph's cell in a FontTextureAtlas: its place and size in the atlas texture.
 */
public class ValueBox {
    public float x;
    public int y;
    public float width;
    public int height;
}
