package net.minecraft.client.renderer.vertex;

/** Stand-in for the game's vertex format: which of colour and texture each vertex carries. */
public class VertexFormat {
    public final boolean color;
    public final boolean texture;

    public VertexFormat(boolean color, boolean texture) {
        this.color = color;
        this.texture = texture;
    }
}
