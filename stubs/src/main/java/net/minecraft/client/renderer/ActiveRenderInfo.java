package net.minecraft.client.renderer;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Stand-in for the game's camera: follows the view entity's eyes and looks where it looks. */
public class ActiveRenderInfo {
    private Vector3d pos = new Vector3d(0, 0, 0);
    private float yaw;
    private float pitch;

    /** update */
    public void func_216772_a(World world, Entity viewEntity, boolean thirdPerson, boolean thirdPersonReverse, float partialTicks) {
        func_216774_a(viewEntity.field_70177_z, viewEntity.field_70125_A);
        func_216775_b(viewEntity.func_174824_e(partialTicks));
        // The game pulls back a distance clipped against blocks and interpolates rotation; here
        // the step is a fixed 4 and the reverse view is ignored.
        if (thirdPerson) func_216782_a(-4, 0, 0);
    }

    /** setDirection */
    protected void func_216774_a(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** setPosition */
    protected void func_216775_b(Vector3d pos) { this.pos = pos; }

    /** movePosition: forward along the view, up, and to the left */
    protected void func_216782_a(double forward, double up, double left) {
        double y = Math.toRadians(yaw), p = Math.toRadians(pitch);
        Vector3d look = new Vector3d(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
        pos = pos.func_72441_c(look.field_72450_a * forward + Math.cos(y) * left, look.field_72448_b * forward + up,
                look.field_72449_c * forward + Math.sin(y) * left);
    }

    public Vector3d func_216785_c() { return pos; }

    public float func_216778_f() { return yaw; }

    public float func_216777_e() { return pitch; }
}
