import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.util.MovementInput;

public class AutoSwapModule extends Module {

    public AutoSwapModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    Stopwatch cooldownTimer = new Stopwatch();

    ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    @Override
    public void onEnable() {
        Minecraft mc = Minecraft.func_71410_x();
        int[] slots = GraphicsProvider.getSwapSlots();
        if (slots[0] != -1 && slots[1] != -1) {
            PlayerController playerController = mc.field_71442_b;
            if (playerController != null) {
                cooldownTimer.reset();

                executor.schedule(new SlotSwapTask(this, mc, playerController, slots), 50, TimeUnit.MILLISECONDS);
            }
        }

        // one-shot module: switches itself off again
        super.toggle();
    }

    @Override
    public void onMovementWhileDisabled(MovementInput event) {
        if (!cooldownTimer.hasElapsed(50)) {
            event.field_192832_b = 0;
            event.field_78902_a = 0;
            event.field_78901_c = false;
        }
    }
}
