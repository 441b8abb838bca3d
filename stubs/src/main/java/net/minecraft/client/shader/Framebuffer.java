package net.minecraft.client.shader;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's main framebuffer. It is the window's own (object 0), which has no
 * renderbuffer of its own, so the depth buffer id is -1. The fields are laid out so that the depth
 * buffer id is declared field 7, where GlStateUtil reads it.
 */
public class Framebuffer {
    public int field_147622_a;
    public int field_147620_b;
    public int field_147621_c;
    public int field_147618_d;
    public final float[] field_147663_i = {0.45f, 0.6f, 0.85f, 1f};
    public final boolean field_147619_e;
    public int field_147616_f;
    private int depthBuffer = -1;

    public Framebuffer(int width, int height, boolean useDepth) {
        field_147622_a = field_147621_c = width;
        field_147620_b = field_147618_d = height;
        field_147619_e = useDepth;
    }

    /** Sets the viewport and clears colour, depth and stencil to start a frame. */
    public void clear() {
        GL11.glViewport(0, 0, field_147621_c, field_147618_d);
        GL11.glClearColor(field_147663_i[0], field_147663_i[1], field_147663_i[2], field_147663_i[3]);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_STENCIL_BUFFER_BIT | (field_147619_e ? GL11.GL_DEPTH_BUFFER_BIT : 0));
    }

    public int func_242997_g() { return depthBuffer; }
}
