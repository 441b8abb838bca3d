package net.minecraft.util.math.vector;

/** Stand-in for the game's immutable 3D double vector. */
public class Vector3d {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public double func_82615_a() { return field_72450_a; }
    public double func_82617_b() { return field_72448_b; }
    public double func_82616_c() { return field_72449_c; }

    /** subtract */
    public Vector3d func_178788_d(Vector3d v) { return func_72441_c(-v.field_72450_a, -v.field_72448_b, -v.field_72449_c); }

    /** add */
    public Vector3d func_178787_e(Vector3d v) { return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

    public Vector3d func_72441_c(double x, double y, double z) { return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }

    /** distance */
    public double func_72438_d(Vector3d v) {
        double dx = v.field_72450_a - field_72450_a, dy = v.field_72448_b - field_72448_b, dz = v.field_72449_c - field_72449_c;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * Rounds to two decimals, unlike the game, which prints full values.
     */
    @Override
    public String toString() { return String.format("(%.2f, %.2f, %.2f)", field_72450_a, field_72448_b, field_72449_c); }
}
