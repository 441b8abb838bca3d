import net.minecraft.client.Minecraft;

public class HurtTimeResetModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();

    public HurtTimeResetModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * The view shakes while the player's hurt time runs; it is kept at 0.
     */
    @Override
    public void onTick() {
        if (mc.field_71439_g != null) mc.field_71439_g.field_70737_aN = 0;
    }
}
