package net.minecraft.client.renderer;

/** Stand-in for the game's buffer holder. */
public class RenderTypeBuffers {
    private final IRenderTypeBuffer.Impl source = new IRenderTypeBuffer.Impl();

    /** getBufferSource */
    public IRenderTypeBuffer.Impl func_228487_b_() { return source; }
}
