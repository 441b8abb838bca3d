import net.minecraft.client.Minecraft;
import net.minecraft.item.FireworkRocketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CHeldItemChangePacket;
import net.minecraft.util.Hand;

public class FireworkBoost extends Module {
    private final NumberSetting delaySetting = (NumberSetting) ModuleManager.addBinding(new NumberSetting(new String[]{"De", "lay"}, this, 500, 30, 1500, true), 1);
    public FireworkBoost(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    Stopwatch timer = new Stopwatch();
    Class<?> fireworkClass = FireworkRocketItem.class;
    private int previousSlot;

    Minecraft mc = Minecraft.func_71410_x();

    private int findFireworkSlot() {
        if (mc.field_71439_g == null) {
            return -1;
        }

        for (int i = 0; i < 9; i++) {
            ItemStack itemStack = mc.field_71439_g.field_71071_by.func_70301_a(i);
            if (itemStack.func_77973_b().getClass().equals(fireworkClass)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onEnable() {
        super.toggle();
        previousSlot = mc.field_71439_g.field_71071_by.field_70461_c;
        int fireworkSlot = findFireworkSlot();
        if (fireworkSlot != -1) {
            mc.field_71439_g.field_71071_by.field_70461_c = fireworkSlot;
            mc.field_71439_g.field_71174_a.func_147297_a(new CHeldItemChangePacket(fireworkSlot));
            if (mc.field_71442_b == null) {
                return;
            }
            mc.field_71442_b.func_187101_a(mc.field_71439_g, mc.field_71441_e, Hand.MAIN_HAND);
            timer.setPaused(true);
            timer.reset();
        }
    }

    @Override
    public void onTickWhileDisabled() {
        if (timer.hasElapsed(delaySetting.value) && timer.isPaused()) {
            timer.setPaused(false);
            mc.field_71439_g.field_71071_by.field_70461_c = previousSlot;
            mc.field_71439_g.field_71174_a.func_147297_a(new CHeldItemChangePacket(previousSlot));
        }
    }
}
