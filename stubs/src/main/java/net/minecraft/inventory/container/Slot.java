package net.minecraft.inventory.container;

import java.util.List;

import net.minecraft.item.ItemStack;

/** Stand-in for the game's slot: a view of one place in an inventory list. */
public class Slot {
    private final List<ItemStack> items;
    private final int index;
    public int field_75222_d;

    public Slot(List<ItemStack> items, int index) {
        this.items = items;
        this.index = index;
    }

    public ItemStack func_75211_c() { return items.get(index); }

    /** putStack */
    public void func_75215_d(ItemStack stack) { items.set(index, stack == null ? ItemStack.field_190927_a : stack); }

    public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }

    /** isEnabled */
    public boolean func_111238_b() { return true; }
}
