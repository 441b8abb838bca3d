package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;

import net.minecraft.util.math.vector.Matrix4f;

/** Stand-in for the game's matrix stack: push, pop, translate, scale and rotate about an axis. */
public class MatrixStack {
    private final ArrayDeque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() { stack.push(new Entry(new Matrix4f())); }

    public void func_227860_a_() { stack.push(new Entry(stack.peek().matrix.copy())); }

    public void func_227865_b_() { stack.pop(); }

    public void func_227861_a_(double x, double y, double z) {
        stack.peek().matrix.multiply(new float[]{1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
    }

    public void func_227862_a_(float x, float y, float z) {
        stack.peek().matrix.multiply(new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public Entry func_227866_c_() { return stack.peek(); }

    /**
     * Entries hold only the pose matrix; the game's entries also carry a normal matrix that
     * scaling updates.
     */
    public static final class Entry {
        private final Matrix4f matrix;

        Entry(Matrix4f matrix) { this.matrix = matrix; }

        public Matrix4f func_227870_a_() { return matrix; }
    }
}
