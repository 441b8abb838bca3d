package net.minecraft.inventory.container;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

/** Stand-in for the game's chest container: its own slots, then the player's. */
public class ChestContainer extends Container {
    public final List<ItemStack> items;

    /**
     * Makes its own list of any size, where the game's chest wraps a given inventory in rows of
     * nine.
     */
    public ChestContainer(int windowId, PlayerInventory inventory, int size) {
        super(windowId);
        items = Arrays.asList(new ItemStack[size]);
        for (int i = 0; i < size; i++) {
            items.set(i, ItemStack.field_190927_a);
            addSlot(new Slot(items, i));
        }
        addPlayerSlots(inventory);
        split = size;
    }
}
