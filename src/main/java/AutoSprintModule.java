import net.minecraft.client.Minecraft;

public class AutoSprintModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();

    public AutoSprintModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * Sprints while the player moves forward.
     */
    @Override
    public void onTick() {
        if (mc.field_71439_g != null && mc.field_71439_g.field_71158_b.field_192832_b > 0.0F) {
            mc.field_71439_g.func_70031_b(true);
        }
    }
}
