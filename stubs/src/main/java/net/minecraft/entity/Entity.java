package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/** Stand-in for the game's entity: position, last-tick position, rotation, motion and box. */
public class Entity {
    public World field_70170_p;
    private final String name;
    private final float width;
    private final float height;
    private double x, y, z;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70177_z, field_70125_A;
    private Vector3d motion = new Vector3d(0, 0, 0);
    private AxisAlignedBB box;
    private boolean glowing;
    private boolean removed;

    public Entity(String name, float width, float height) {
        this.name = name;
        this.width = width;
        this.height = height;
        func_70107_b(0, 0, 0);
    }

    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }

    /** getPositionVec */
    public Vector3d func_213303_ch() { return new Vector3d(x, y, z); }

    /** The position between the last tick's and this one's. */
    public Vector3d func_242282_l(float partialTicks) {
        return new Vector3d(field_70142_S + (x - field_70142_S) * partialTicks, field_70137_T + (y - field_70137_T) * partialTicks,
                field_70136_U + (z - field_70136_U) * partialTicks);
    }

    public float func_213302_cg() { return height; }

    /**
     * Gives every entity height times 0.85, so a 1.8-tall player's eyes sit at 1.53, where the
     * game's standing player uses 1.62.
     */
    public float func_70047_e() { return height * 0.85f; }

    /** getEyePosition */
    public Vector3d func_174824_e(float partialTicks) { return func_242282_l(partialTicks).func_72441_c(0, func_70047_e(), 0); }

    /** getLookVec */
    public Vector3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float func_70032_d(Entity other) { return (float) func_213303_ch().func_72438_d(other.func_213303_ch()); }

    /** setPosition; the box follows */
    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        box = new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public AxisAlignedBB func_174813_aQ() { return box; }

    public void func_174826_a(AxisAlignedBB box) { this.box = box; }

    public Vector3d func_213322_ci() { return motion; }

    public void func_213317_d(Vector3d motion) { this.motion = motion; }

    public void func_184195_f(boolean glowing) { this.glowing = glowing; }

    public boolean func_225510_bt_() { return glowing; }

    public boolean func_70089_S() { return !removed; }

    public void func_70106_y() { removed = true; }

    public StringTextComponent func_200200_C_() { return new StringTextComponent(name); }

    /** tick: remembers where the entity was */
    public void func_70071_h_() {
        // Only records the last-tick position, where the game's tick also runs the base entity
        // updates.
        field_70142_S = x;
        field_70137_T = y;
        field_70136_U = z;
    }
}
