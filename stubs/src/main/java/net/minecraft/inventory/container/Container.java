package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for the game's container: numbered slots and the window clicks that move stacks
 * between them and the cursor. Slots below split are the container's own, the rest the player's.
 */
public class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public final int field_75152_c;
    protected int split;

    public Container(int windowId) { this.field_75152_c = windowId; }

    protected void addSlot(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
    }

    /** Adds the player's main inventory, then the hotbar, as the game lays them out. */
    protected void addPlayerSlots(PlayerInventory inventory) {
        for (int i = 9; i < 36; i++) addSlot(new Slot(inventory.field_70462_a, i));
        for (int i = 0; i < 9; i++) addSlot(new Slot(inventory.field_70462_a, i));
    }

    /** slotClick */
    public ItemStack func_184996_a(int slotId, int button, ClickType type, PlayerEntity player) {
        if (slotId < 0 || slotId >= field_75151_b.size()) return ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(slotId);
        PlayerInventory inventory = player.field_71071_by;
        if (type == ClickType.PICKUP) {
            ItemStack held = inventory.cursor;
            inventory.cursor = slot.func_75211_c();
            slot.func_75215_d(held);
        } else if (type == ClickType.SWAP && button >= 0 && button < 9) {
            ItemStack hotbar = inventory.field_70462_a.get(button);
            inventory.field_70462_a.set(button, slot.func_75211_c());
            slot.func_75215_d(hotbar);
        } else if (type == ClickType.QUICK_MOVE) {
            func_82846_b(player, slotId);
        }
        return slot.func_75211_c();
    }

    /** transferStackInSlot: to the first empty slot on the other side */
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        return index < split ? moveTo(index, split, field_75151_b.size()) : moveTo(index, 0, split);
    }

    protected ItemStack moveTo(int index, int from, int to) {
        Slot source = field_75151_b.get(index);
        for (int i = from; i < to; i++) {
            Slot target = field_75151_b.get(i);
            if (!target.func_75216_d()) {
                target.func_75215_d(source.func_75211_c());
                source.func_75215_d(ItemStack.field_190927_a);
                return target.func_75211_c();
            }
        }
        return ItemStack.field_190927_a;
    }
}
