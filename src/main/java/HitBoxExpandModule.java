import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class HitBoxExpandModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();
    private final NumberSetting sizeSetting = (NumberSetting) ModuleManager.addBinding(new NumberSetting(new String[]{"Si", "ze"}, this, 0.3, 0.1, 1.0, false), 1);

    public HitBoxExpandModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * Gives the player a box of the game's player size grown by grow on every side.
     */
    static void setBox(PlayerEntity player, double grow) {
        double x = player.func_226277_ct_(), y = player.func_226278_cu_(), z = player.func_226281_cx_();
        player.func_174826_a(new AxisAlignedBB(x - 0.3, y, z - 0.3, x + 0.3, y + player.func_213302_cg(), z + 0.3).func_186662_g(grow));
    }

    @Override
    public void onTick() {
        if (mc.field_71441_e == null) return;
        for (PlayerEntity player : mc.field_71441_e.func_217369_A()) {
            if (player != mc.field_71439_g) setBox(player, sizeSetting.value);
        }
    }

    /**
     * Gives every other player its box of the game's size back.
     */
    static void restoreBoxes() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) return;
        for (PlayerEntity player : mc.field_71441_e.func_217369_A()) {
            if (player != mc.field_71439_g) setBox(player, 0.0);
        }
    }

    @Override
    public void onDisable() {
        restoreBoxes();
    }
}
