import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class HotkeyTapper extends Module {

	NumberSetting delaySetting = (NumberSetting) ModuleManager.addBinding(new NumberSetting(new String[]{"Dela", "y"}, this, 100.0, 20.0, 1000.0, true), 1);

	public HotkeyTapper(int category, String[] names, int id, int keyBind) {
		super(category, names, id, keyBind);
	}

	Minecraft client = Minecraft.func_71410_x();

	Stopwatch timer = new Stopwatch();

	@Override
	public void onTick() {
		// No tap while client.field_71462_r is non-null.
		if (client.field_71462_r != null)
			return;
		if (timer.hasElapsed(delaySetting.value)) {
			KeyBinding.func_197981_a(client.field_71474_y.field_74312_F.func_197977_i());
			// Resetting here means each tap waits a full interval.
			timer.reset();
		}
	}
}
