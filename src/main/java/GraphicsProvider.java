import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.inventory.container.PlayerContainer;

public class GraphicsProvider {
    /**
     * The two player-container slots AutoSwap trades: the held hotbar slot and the off hand (45),
     * each -1 while it holds nothing.
     */
    public static int[] getSwapSlots() {
        int[] slots = {-1, -1};
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) return slots;
        PlayerContainer container = player.field_71069_bz;
        int held = 36 + player.field_71071_by.field_70461_c;
        if (container.field_75151_b.get(held).func_75216_d()) slots[0] = held;
        if (container.field_75151_b.get(45).func_75216_d()) slots[1] = 45;
        return slots;
    }
}
