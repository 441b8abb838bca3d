import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.item.FireworkRocketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CHeldItemChangePacket;
import net.minecraft.util.ActionResultType;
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
        if (((ClientPlayerEntity) ((Minecraft) mc).field_71439_g) == null) {
            return -1;
        }

        for (int i = 0; i < 9; i++) {
            ItemStack itemStack = ((ClientPlayerEntity) ((Minecraft) mc).field_71439_g).field_71071_by.func_70301_a(i);
            if (itemStack.func_77973_b().getClass().equals(fireworkClass)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onEnable() {
        super.toggle();
        previousSlot = ((ClientPlayerEntity) ((Minecraft) mc).field_71439_g).field_71071_by.field_70461_c;
        int fireworkSlot = findFireworkSlot();
        if (fireworkSlot != -1) {
            ((ClientPlayerEntity) ((Minecraft) mc).field_71439_g).field_71071_by.field_70461_c = fireworkSlot;
            ((ClientPlayerEntity) ((Minecraft) mc).field_71439_g).field_71174_a.func_147297_a(new CHeldItemChangePacket(fireworkSlot));
            if (((Minecraft) mc).field_71442_b == null) {
                return;
            }
            ActionResultType result = ((Minecraft) mc).field_71442_b.func_187101_a((ClientPlayerEntity) ((Minecraft) mc).field_71439_g, (ClientWorld) ((Minecraft) mc).field_71441_e, Hand.MAIN_HAND);
            timer.setPaused(true);
            timer.reset();
        }
    }

    @Override
    public void onTickWhileDisabled() {
        if (timer.hasElapsed(delaySetting.value) && timer.isPaused()) {
            timer.setPaused(false);
            ((ClientPlayerEntity) ((Minecraft) mc).field_71439_g).field_71071_by.field_70461_c = previousSlot;
            ((ClientPlayerEntity) ((Minecraft) mc).field_71439_g).field_71174_a.func_147297_a(new CHeldItemChangePacket(previousSlot));
        }
    }
}
