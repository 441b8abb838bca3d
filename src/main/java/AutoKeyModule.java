import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;

import org.lwjgl.glfw.GLFW;

public class AutoKeyModule extends Module {
    Stopwatch timer = new Stopwatch();
    public static Module instance;

    public AutoKeyModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
        instance = this;
    }

    @Override
    public void onTick() {
        KeyBinding key = Minecraft.func_71410_x().field_71474_y.field_228046_af_;
        if (this.timer.hasElapsed(100.0) && this.timer.isPaused()) {
            KeyBinding.func_197980_a(key.func_197977_i(), false);
            this.timer.setPaused(false);
        }

    }

    @Override
    public void onMouse(Coordinates click) {
        Minecraft minecraft = Minecraft.func_71410_x();
        if (minecraft.field_71462_r == null) {
            KeyBinding attackKey = minecraft.field_71474_y.field_74312_F;
            KeyBinding sneakKey = minecraft.field_71474_y.field_228046_af_;
            if (click.button == attackKey.func_197977_i().func_197937_c() && click.action == GLFW.GLFW_PRESS && !this.timer.isPaused() && !sneakKey.func_151470_d()) {
                this.timer.reset();
                this.timer.setPaused(true);
                KeyBinding.func_197980_a(sneakKey.func_197977_i(), true);
            }
        }

    }
}
