import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class AutoEatModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();
    private final NumberSetting delaySetting = (NumberSetting) ModuleManager.addBinding(new NumberSetting(new String[]{"De", "lay"}, this, 500.0, 50.0, 2000.0, true), 1);
    private final ToggleSetting attackSetting = (ToggleSetting) ModuleManager.addBinding(new ToggleSetting(new String[]{"Att", "ack"}, this, false), 2);
    private final Stopwatch timer = new Stopwatch();
    private KeyBinding inUse;

    public AutoEatModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    private KeyBinding key() {
        return attackSetting.enabled ? mc.field_71474_y.field_74312_F : mc.field_71474_y.field_74313_G;
    }

    /**
     * Holds the use key (or the attack key) down, and clicks it again every delay.
     */
    @Override
    public void onTick() {
        // Once the Attack toggle switches keys, the one held before is let go.
        if (inUse != null && inUse != key()) KeyBinding.func_197980_a(inUse.func_197977_i(), false);
        inUse = key();
        if (mc.field_71462_r != null || !timer.hasElapsed(delaySetting.value)) return;
        KeyBinding.func_197980_a(key().func_197977_i(), true);
        KeyBinding.func_197981_a(key().func_197977_i());
        timer.reset();
    }

    @Override
    public void onDisable() {
        KeyBinding.func_197980_a(mc.field_71474_y.field_74312_F.func_197977_i(), false);
        KeyBinding.func_197980_a(mc.field_71474_y.field_74313_G.func_197977_i(), false);
    }
}
