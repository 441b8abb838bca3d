import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public class AimAssistModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();
    private final NumberSetting speedSetting = (NumberSetting) ModuleManager.addBinding(new NumberSetting(new String[]{"Spe", "ed"}, this, 6.0, 1.0, 30.0, true), 1);

    public AimAssistModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * Turns the view toward the nearest other player within the range setting, at most speed
     * degrees a tick, in steps the mouse sensitivity could make.
     */
    @Override
    public void onTick() {
        ClientPlayerEntity player = mc.field_71439_g;
        if (player == null || mc.field_71441_e == null || mc.field_71462_r != null) return;
        PlayerEntity target = null;
        for (PlayerEntity other : mc.field_71441_e.func_217369_A()) {
            if (other != player && player.func_70032_d(other) <= RangeModule.rangeSetting.value
                    && (target == null || player.func_70032_d(other) < player.func_70032_d(target))) {
                target = other;
            }
        }
        if (target == null) return;
        Vector3d diff = target.func_213303_ch().func_72441_c(0.0, target.func_213302_cg() / 2.0, 0.0).func_178788_d(player.func_174824_e(1.0F));
        double horizontal = Math.sqrt(diff.field_72450_a * diff.field_72450_a + diff.field_72449_c * diff.field_72449_c);
        float yaw = (float) Math.toDegrees(Math.atan2(diff.field_72449_c, diff.field_72450_a)) - 90.0F;
        float pitch = (float) -Math.toDegrees(Math.atan2(diff.field_72448_b, horizontal));
        player.field_70177_z += step(MathHelper.func_76142_g(yaw - player.field_70177_z));
        player.field_70125_A += step(pitch - player.field_70125_A);
    }

    private float step(float delta) {
        float limit = (float) speedSetting.value;
        return MouseSensitivityUtil.snapToSensitivity(MathHelper.func_76131_a(delta, -limit, limit));
    }
}
