package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

/** Stand-in for a thrown ender pearl: flies by its motion, slowed by drag and pulled by gravity. */
public class EnderPearlEntity extends Entity {
    public EnderPearlEntity() { super("ender_pearl", 0.25f, 0.25f); }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vector3d m = func_213322_ci();
        func_70107_b(func_226277_ct_() + m.field_72450_a, func_226278_cu_() + m.field_72448_b, func_226281_cx_() + m.field_72449_c);
        func_213317_d(new Vector3d(m.field_72450_a * 0.99, m.field_72448_b * 0.99 - 0.03, m.field_72449_c * 0.99));
        if (func_226278_cu_() < -64) func_70106_y();
    }
}
