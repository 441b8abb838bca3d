import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.play.server.SDisconnectPacket;
import net.minecraft.util.text.StringTextComponent;

public class DistanceDisconnect extends Module {
    private final NumberSetting distanceSetting = (NumberSetting) ModuleManager.addBinding(new NumberSetting(new String[]{"Di", "st", "an", "ce"}, this, 40, 5, 100, true), 1);
    private final ToggleSetting autoDisableSetting = (ToggleSetting) ModuleManager.addBinding(new ToggleSetting(new String[]{"Aut", "oDi", "sa", "ble"}, this, true), 2);
    public DistanceDisconnect(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    Minecraft mc = Minecraft.func_71410_x();

    @Override
    public void onTick() {
        for (PlayerEntity player : mc.field_71441_e.func_217369_A()) {
            if (player.func_70032_d(mc.field_71439_g) >= distanceSetting.value) {
                if (mc.func_147114_u() != null) {
                    mc.func_147114_u().func_147297_a(new SDisconnectPacket(new StringTextComponent("")));
                    if (autoDisableSetting.enabled) {
                        super.toggle();
                    }
                    return;
                }
            }
        }
    }



}
