import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.MovementInput;

public class InvWalkModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();

    public InvWalkModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    private static float held(KeyBinding key) {
        return KeyUtil.isKeyHeld(key.func_197977_i().func_197937_c()) ? 1.0F : 0.0F;
    }

    /**
     * The game lets go of the movement keys while a screen is open; inside a container screen the
     * input is read again from the keys held.
     */
    @Override
    public void onMovementUpdate(MovementInput input) {
        if (!(mc.field_71462_r instanceof ContainerScreen)) return;
        GameSettings settings = mc.field_71474_y;
        input.field_192832_b = held(settings.field_74351_w) - held(settings.field_74368_y);
        input.field_78902_a = held(settings.field_74370_x) - held(settings.field_74366_z);
        input.field_78901_c = held(settings.field_74314_A) > 0.0F;
    }
}
