import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class HitboxModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();

    public HitboxModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * Other players get a box of no size, so the crosshair passes through them to the blocks
     * behind.
     */
    @Override
    public void onTick() {
        if (mc.field_71441_e == null) return;
        for (PlayerEntity player : mc.field_71441_e.func_217369_A()) {
            if (player != mc.field_71439_g) {
                double x = player.func_226277_ct_(), y = player.func_226278_cu_(), z = player.func_226281_cx_();
                player.func_174826_a(new AxisAlignedBB(x, y, z, x, y, z));
            }
        }
    }

    @Override
    public void onDisable() {
        HitBoxExpandModule.restoreBoxes();
    }
}
