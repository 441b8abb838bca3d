/*
 * On enable, a one-shot action swaps the item in container slot 6 (the chest slot, per the
 * comments below) between an elytra and the swap items. If the slot is empty, every matching slot
 * is quick-moved. If it holds one kind, the first slot holding the other kind is exchanged with it
 * through three SWAP clicks. About 200 ms later, a background thread sends a close-window packet
 * for the player's open container. The module then calls toggle.
 */
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.network.play.client.CCloseWindowPacket;

public class ElytraSwapper extends Module {

    Minecraft client = Minecraft.func_71410_x();

    public ElytraSwapper(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    private boolean isSwapItem(Item item) {
        // Tests the item against six fixed item constants. A match counts as a swap item; the
        // elytra check is separate in isPriorityItem.
        return (item == Items.field_151023_V)
                || (item == Items.field_151163_ad)
                || (item == Items.field_151171_ah)
                || (item == Items.field_151030_Z)
                || (item == Items.field_151027_R)
                || (item == Items.field_234764_lt_);

    }
    private boolean isPriorityItem(Item item) {
        return (item == Items.field_185160_cR);
    }


    @Override
    public void onEnable() {
        // Both the player and the controller are needed for the clicks below. When either is null,
        // no slot is touched, but the close thread still starts.
        if (client.field_71439_g != null && client.field_71442_b != null) {
            client.field_71439_g.func_175163_u();
            PlayerContainer inventory = client.field_71439_g.field_71069_bz;

            // Each branch reads container slot 6, and only one branch runs per enable.
            if (inventory.field_75151_b.get(6).func_75211_c().func_190926_b()) {
                // Chest slot is empty: quick-move every elytra and swap item.
                for (Slot slot : inventory.field_75151_b) {
                    Item item = slot.func_75211_c().func_77973_b();
                    if (isPriorityItem(item) || isSwapItem(item)) {
                        // A QUICK_MOVE with button 0 on each matching slot lets the container
                        // choose where each item goes. The loop does not stop after the first
                        // match.
                        client.field_71442_b.func_187098_a(inventory.field_75152_c, slot.field_75222_d, 0, ClickType.QUICK_MOVE, client.field_71439_g);
                    }
                }
            } else if (isPriorityItem(inventory.field_75151_b.get(6).func_75211_c().func_77973_b())) {
                // Elytra is worn: swap it with the first swap item found.
                for (Slot slot : inventory.field_75151_b) {
                    Item item = slot.func_75211_c().func_77973_b();
                    if (isSwapItem(item)) {
                        // SWAP with button 0 exchanges a slot with hotbar slot 0. Let hotbar hold
                        // H, the source A and the chest B. The first click gives source H and
                        // hotbar A. The second gives chest A and hotbar B. The third gives source
                        // B and hotbar H. The net effect trades A and B and leaves the hotbar
                        // unchanged.
                        client.field_71442_b.func_187098_a(inventory.field_75152_c, slot.field_75222_d, 0, ClickType.SWAP, client.field_71439_g);
                        client.field_71442_b.func_187098_a(inventory.field_75152_c, 6, 0, ClickType.SWAP, client.field_71439_g);
                        client.field_71442_b.func_187098_a(inventory.field_75152_c, slot.field_75222_d, 0, ClickType.SWAP, client.field_71439_g);
                        // Stops after the first match, so only one item moves into the chest slot.
                        break;
                    }
                }
            } else if (isSwapItem(inventory.field_75151_b.get(6).func_75211_c().func_77973_b())) {
                // A swap item is worn: swap it with the first elytra found.
                for (Slot slot : inventory.field_75151_b) {
                    Item item = slot.func_75211_c().func_77973_b();
                    if (isPriorityItem(item)) {
                        // The same three-click exchange as above, here moving the first elytra
                        // found into slot 6 and the worn swap item into its slot.
                        client.field_71442_b.func_187098_a(inventory.field_75152_c, slot.field_75222_d, 0, ClickType.SWAP, client.field_71439_g);
                        client.field_71442_b.func_187098_a(inventory.field_75152_c, 6, 0, ClickType.SWAP, client.field_71439_g);
                        client.field_71442_b.func_187098_a(inventory.field_75152_c, slot.field_75222_d, 0, ClickType.SWAP, client.field_71439_g);
                        break;
                    }
                }
            }
        }
        // Sleeps on its own thread so that onEnable returns at once. The close packet carries the
        // window id read when the thread wakes, not the id at enable time.
        new Thread(() -> {
            try {
                Thread.sleep(200);
                // requireNonNull throws on this thread if there is no network handler, and the
                // packet is not sent.
                Objects.requireNonNull(client.func_147114_u()).func_147297_a(new CCloseWindowPacket(client.field_71439_g.field_71070_bA.field_75152_c));
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, which ends this thread without sending the
                // packet.
                throw new RuntimeException(e);
            }
        }).start();
        super.toggle();
    }
}
