import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;

public class ItemScrollerModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();
    private boolean moving;

    public ItemScrollerModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * A shift-click also shift-clicks every other stack of the same item on the same side: the
     * container's own slots, or the player's 36.
     */
    @Override
    public void onWindowClick(ContainerClickData click) {
        if (moving || click.clickType != ClickType.QUICK_MOVE || click.player == null) return;
        Container container = click.player.field_71070_bA;
        if (container.field_75152_c != click.windowId || click.slotIndex < 0 || click.slotIndex >= container.field_75151_b.size()) return;
        Item item = container.field_75151_b.get(click.slotIndex).func_75211_c().func_77973_b();
        // The player's own inventory has its main slots and hotbar at 9 to 44, between the crafting
        // and armour slots and the off hand; any other container has them as its last 36.
        int playerEnd = container instanceof PlayerContainer ? 45 : container.field_75151_b.size();
        int playerStart = playerEnd - 36;
        boolean playerSide = click.slotIndex >= playerStart && click.slotIndex < playerEnd;
        moving = true;
        for (Slot slot : container.field_75151_b) {
            if (slot.field_75222_d != click.slotIndex && slot.func_75216_d() && slot.func_75211_c().func_77973_b() == item
                    && (slot.field_75222_d >= playerStart && slot.field_75222_d < playerEnd) == playerSide) {
                mc.field_71442_b.func_187098_a(click.windowId, slot.field_75222_d, 0, ClickType.QUICK_MOVE, click.player);
            }
        }
        moving = false;
    }
}
