import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.network.play.client.CHeldItemChangePacket;

public class ShieldBreakerModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();

    public ShieldBreakerModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * When the attacked player holds up a shield, hits it first with an axe from the hotbar, then
     * goes back to the slot held before. The hit with the axe passes here again and is let be.
     */
    @Override
    public void onAttack(PlayerTarget event) {
        ClientPlayerEntity player = mc.field_71439_g;
        if (!(event.entity instanceof PlayerEntity) || !((PlayerEntity) event.entity).func_184585_cz()) return;
        if (player.func_184614_ca().func_77973_b() instanceof AxeItem) return;
        for (int slot = 0; slot < 9; slot++) {
            if (player.field_71071_by.func_70301_a(slot).func_77973_b() instanceof AxeItem) {
                int previous = player.field_71071_by.field_70461_c;
                select(player, slot);
                mc.field_71442_b.func_78764_a(player, event.entity);
                select(player, previous);
                return;
            }
        }
    }

    private static void select(ClientPlayerEntity player, int slot) {
        player.field_71071_by.field_70461_c = slot;
        player.field_71174_a.func_147297_a(new CHeldItemChangePacket(slot));
    }
}
