package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

/** Stand-in for the player's inventory: main (hotbar 0-8 first), armour (feet to head), off hand, and the cursor. */
public class PlayerInventory {
    public final List<ItemStack> field_70462_a = filled(36);
    public final List<ItemStack> field_70460_b = filled(4);
    public final List<ItemStack> field_184439_c = filled(1);
    public int field_70461_c;
    public ItemStack cursor = ItemStack.field_190927_a;

    private static List<ItemStack> filled(int size) {
        ItemStack[] stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
        return Arrays.asList(stacks);
    }

    /** getStackInSlot: main 0-35, armour 36-39, off hand 40 */
    public ItemStack func_70301_a(int index) {
        if (index < 36) return field_70462_a.get(index);
        return index < 40 ? field_70460_b.get(index - 36) : field_184439_c.get(0);
    }

    /** getCurrentItem */
    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }
}
