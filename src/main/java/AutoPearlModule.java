import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.play.client.CHeldItemChangePacket;
import net.minecraft.network.play.client.CPlayerTryUseItemPacket;
import net.minecraft.util.Hand;

import org.lwjgl.glfw.GLFW;

public class AutoPearlModule extends Module {
    private final Stopwatch timer = new Stopwatch();
    private final NumberSetting delaySetting;
    private final ToggleSetting randomizeSetting;
    Minecraft mc = Minecraft.func_71410_x();
    private int previousSlot;

    public AutoPearlModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
        this.previousSlot = 0;
        this.delaySetting = (NumberSetting)ModuleManager.addBinding(new NumberSetting(new String[]{"Del", "ay"}, this, 50.0, 30.0, 500.0, true), 1);
        this.randomizeSetting = (ToggleSetting)ModuleManager.addBinding(new ToggleSetting(new String[]{"Rand", "om", "ize"}, this, true), 2);
    }

    @Override
    public void onTick() {
        int extraDelay = 0;
        if (this.randomizeSetting.enabled) {
            extraDelay = 50 + (new Random()).nextInt(100);
        }

        if (this.timer.hasElapsed(this.delaySetting.value + extraDelay) && this.timer.isPaused()) {
            this.mc.field_71439_g.field_71174_a.func_147297_a(new CHeldItemChangePacket(this.previousSlot));
            this.mc.field_71439_g.field_71071_by.field_70461_c = this.previousSlot;
            this.timer.setPaused(false);
        }

    }

    @Override
    public void onMouse(Coordinates click) {
        if (this.timer.isPaused()) {
            return;
        }

        if (this.mc.field_71441_e == null) {
            return;
        }

        if (this.mc.field_71439_g == null) {
            return;
        }

        if (click.button == GLFW.GLFW_MOUSE_BUTTON_MIDDLE) {
            if (click.action == GLFW.GLFW_PRESS) {
                this.previousSlot = this.mc.field_71439_g.field_71071_by.field_70461_c;

                for(int slot = 0; slot < 9; ++slot) {
                    ItemStack stack = this.mc.field_71439_g.field_71071_by.func_70301_a(slot);
                    if (stack.func_77973_b() == Items.field_151079_bi && this.mc.field_71462_r == null) {
                        this.mc.field_71439_g.field_71071_by.field_70461_c = slot;
                        this.mc.field_71439_g.field_71174_a.func_147297_a(new CHeldItemChangePacket(slot));
                        this.mc.field_71439_g.field_71174_a.func_147297_a(new CPlayerTryUseItemPacket(Hand.MAIN_HAND));
                        this.timer.reset();
                        this.timer.setPaused(true);
                        break;
                    }
                }
            }
        }
    }
}
