import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.util.MovementInput;
import net.minecraft.util.math.vector.Vector3d;

public class FreeCamModule extends Module {
    /**
     * Where the camera is while FreeCam is on; null while it is off.
     */
    public static Vector3d position;
    private final Minecraft mc = Minecraft.func_71410_x();
    private final NumberSetting speedSetting = (NumberSetting) ModuleManager.addBinding(new NumberSetting(new String[]{"Spe", "ed"}, this, 0.5, 0.1, 2.0, false), 1);

    public FreeCamModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    @Override
    public void onEnable() {
        super.onEnable();
        if (mc.field_71439_g != null) position = mc.field_71439_g.func_174824_e(1.0F);
    }

    @Override
    public void onDisable() {
        position = null;
    }

    /**
     * The movement keys move the camera the way the player looks; the player gets no input and
     * stays put.
     */
    @Override
    public void onMovementUpdate(MovementInput input) {
        ClientPlayerEntity player = mc.field_71439_g;
        if (position == null || player == null) return;
        double yaw = Math.toRadians(player.field_70177_z), speed = speedSetting.value;
        Vector3d look = player.func_70040_Z();
        double up = (input.field_78901_c ? 1 : 0) - (input.field_228350_h_ ? 1 : 0);
        position = position.func_72441_c(
                (look.field_72450_a * input.field_192832_b + Math.cos(yaw) * input.field_78902_a) * speed,
                (look.field_72448_b * input.field_192832_b + up) * speed,
                (look.field_72449_c * input.field_192832_b + Math.sin(yaw) * input.field_78902_a) * speed);
        input.field_192832_b = 0.0F;
        input.field_78902_a = 0.0F;
        input.field_78901_c = false;
        input.field_228350_h_ = false;
    }
}
