package net.minecraft.client.renderer.vertex;

/** Stand-in for the game's vertex formats that the mod draws with. */
public class DefaultVertexFormats {
    public static final VertexFormat field_181705_e = new VertexFormat(false, false);
    public static final VertexFormat field_181706_f = new VertexFormat(true, false);
    public static final VertexFormat field_181707_g = new VertexFormat(false, true);
    public static final VertexFormat field_227851_o_ = new VertexFormat(true, true);
}
