import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;

public class TriggerBotModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();

    public TriggerBotModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * Attacks the living entity under the crosshair once the attack cooldown is full.
     */
    @Override
    public void onTick() {
        if (mc.field_71439_g == null || mc.field_71442_b == null || mc.field_71462_r != null) return;
        if (mc.field_147125_j instanceof LivingEntity && mc.field_71439_g.func_184825_o(0.5F) >= 1.0F) {
            mc.field_71442_b.func_78764_a(mc.field_71439_g, mc.field_147125_j);
        }
    }
}
