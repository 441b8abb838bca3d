import net.minecraft.client.Minecraft;

public class FullBrightModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();
    private double previousGamma = -1.0;

    public FullBrightModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    @Override
    public void onEnable() {
        super.onEnable();
        if (previousGamma < 0.0) previousGamma = mc.field_71474_y.field_74333_Y;
        mc.field_71474_y.field_74333_Y = 100.0;
    }

    @Override
    public void onDisable() {
        if (previousGamma < 0.0) return;
        mc.field_71474_y.field_74333_Y = previousGamma;
        previousGamma = -1.0;
    }
}
