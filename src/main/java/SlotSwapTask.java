import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.inventory.container.ClickType;

class SlotSwapTask implements Runnable {
    final Minecraft mc;
    final PlayerController controller;
    final int[] slots;
    final AutoSwapModule owner;

    SlotSwapTask(AutoSwapModule owner, Minecraft mc, PlayerController controller, int[] slots) {
        this.owner = owner;
        this.mc = mc;
        this.controller = controller;
        this.slots = slots;
    }

    @Override
    public void run() {
        mc.field_71439_g.func_175163_u();
        controller.func_187098_a(mc.field_71439_g.field_71069_bz.field_75152_c, slots[0], 0, ClickType.PICKUP, mc.field_71439_g);
        controller.func_187098_a(mc.field_71439_g.field_71069_bz.field_75152_c, slots[1], 0, ClickType.PICKUP, mc.field_71439_g);
        controller.func_187098_a(mc.field_71439_g.field_71069_bz.field_75152_c, slots[0], 0, ClickType.PICKUP, mc.field_71439_g);
        mc.field_71439_g.func_71053_j();
    }
}
