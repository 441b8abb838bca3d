package net.minecraft.util.math.vector;

/** Stand-in for the game's 4x4 matrix: row-major floats, enough to transform vertices. */
public class Matrix4f {
    /**
     * A public row-major array, unlike the game's class, which keeps sixteen separate fields.
     */
    public final float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public Matrix4f copy() {
        Matrix4f c = new Matrix4f();
        System.arraycopy(m, 0, c.m, 0, 16);
        return c;
    }

    /** this = this * other */
    public void multiply(float[] o) {
        float[] r = new float[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                for (int k = 0; k < 4; k++) r[i * 4 + j] += m[i * 4 + k] * o[k * 4 + j];
        System.arraycopy(r, 0, m, 0, 16);
    }

    public float[] transform(float x, float y, float z) {
        return new float[]{m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]};
    }
}
