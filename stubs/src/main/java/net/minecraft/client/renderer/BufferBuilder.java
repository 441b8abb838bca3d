package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's vertex buffer: collects vertices and draws them with immediate-mode GL. */
public class BufferBuilder implements IVertexBuilder {
    private int mode = -1;
    private VertexFormat format;
    /**
     * Each vertex keeps only fixed slots for position, color and texture, whatever the format
     * holds.
     */
    private final float[] current = new float[9];
    private final List<float[]> vertices = new ArrayList<>();

    public void func_181668_a(int mode, VertexFormat format) {
        if (this.mode != -1) throw new IllegalStateException("Already building!");
        this.mode = mode;
        this.format = format;
        vertices.clear();
    }

    @Override
    public IVertexBuilder func_225582_a_(double x, double y, double z) {
        current[0] = (float) x;
        current[1] = (float) y;
        current[2] = (float) z;
        return this;
    }

    @Override
    public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
        current[3] = red;
        current[4] = green;
        current[5] = blue;
        current[6] = alpha;
        return this;
    }

    @Override
    public IVertexBuilder func_225583_a_(float u, float v) {
        current[7] = u;
        current[8] = v;
        return this;
    }

    @Override
    public void func_181675_d() { vertices.add(current.clone()); }

    /** finishDrawing */
    public void func_178977_d() {
        // The game ends building here; this stub only checks, and the mode is reset when drawn.
        if (mode == -1) throw new IllegalStateException("Not building!");
    }

    /** Draws what was collected and starts over. */
    void draw() {
        GL11.glBegin(mode);
        for (float[] v : vertices) {
            if (format.color) GL11.glColor4f(v[3], v[4], v[5], v[6]);
            if (format.texture) GL11.glTexCoord2f(v[7], v[8]);
            GL11.glVertex3f(v[0], v[1], v[2]);
        }
        GL11.glEnd();
        vertices.clear();
        mode = -1;
    }
}
