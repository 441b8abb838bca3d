package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

/** Stand-in for a dropped item. */
public class ItemEntity extends Entity {
    private final ItemStack stack;

    /**
     * Takes only a stack, where the game's constructor also needs a world and a position.
     */
    public ItemEntity(ItemStack stack) {
        super(stack.func_77973_b().toString(), 0.25f, 0.25f);
        this.stack = stack;
    }

    /** getItem */
    public ItemStack func_92059_d() { return stack; }
}
