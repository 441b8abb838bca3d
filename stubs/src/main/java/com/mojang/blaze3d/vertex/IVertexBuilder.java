package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix4f;

/** Stand-in for the game's vertex consumer. */
public interface IVertexBuilder {
    IVertexBuilder func_225582_a_(double x, double y, double z);

    default IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) {
        float[] p = matrix.transform(x, y, z);
        return func_225582_a_(p[0], p[1], p[2]);
    }

    IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha);

    IVertexBuilder func_225583_a_(float u, float v);

    void func_181675_d();
}
