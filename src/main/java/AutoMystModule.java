import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;

public class AutoMystModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();
    private final NumberSetting delaySetting = (NumberSetting) ModuleManager.addBinding(new NumberSetting(new String[]{"De", "lay"}, this, 500.0, 100.0, 3000.0, true), 1);

    public AutoMystModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * While a container other than the player's own is open, clicks the cheapest offer its item
     * lore prices, once every delay; PriceScanner.counter counts the clicks.
     */
    @Override
    public void onTick() {
        if (!(mc.field_71462_r instanceof ContainerScreen) || mc.field_71442_b == null || !PriceScanner.cooldownTimer.hasElapsed(delaySetting.value)) return;
        Container container = ((ContainerScreen<?>) mc.field_71462_r).func_212873_a_();
        if (container == mc.field_71439_g.field_71069_bz) return;
        List<Point2i> offers = PriceScanner.findPriceSlots(container);
        Point2i cheapest = null;
        for (Point2i offer : offers) {
            if (cheapest == null || offer.y < cheapest.y) cheapest = offer;
        }
        if (cheapest == null) return;
        mc.field_71442_b.func_187098_a(container.field_75152_c, cheapest.x, 0, ClickType.PICKUP, mc.field_71439_g);
        PriceScanner.counter++;
        PriceScanner.cooldownTimer.reset();
    }
}
