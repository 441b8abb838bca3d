package net.minecraft.inventory.container;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

/** Stand-in for the player's own container: crafting 0-4, armour 5-8 (head to feet), main 9-35, hotbar 36-44, off hand 45. */
public class PlayerContainer extends Container {
    private final List<ItemStack> crafting = Arrays.asList(new ItemStack[5]);

    public PlayerContainer(PlayerInventory inventory) {
        super(0);
        for (int i = 0; i < 5; i++) {
            crafting.set(i, ItemStack.field_190927_a);
            addSlot(new Slot(crafting, i));
        }
        for (int i = 3; i >= 0; i--) addSlot(new Slot(inventory.field_70460_b, i));
        addPlayerSlots(inventory);
        addSlot(new Slot(inventory.field_184439_c, 0));
        split = 9;
    }

    /** Worn items go to their empty armour slot; main and hotbar trade places; the rest go to the inventory. */
    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        int armor = field_75151_b.get(index).func_75211_c().func_77973_b().armorSlot;
        if (index >= 9 && armor >= 0 && !field_75151_b.get(armor).func_75216_d()) return moveTo(index, armor, armor + 1);
        if (index >= 9 && index < 36) return moveTo(index, 36, 45);
        return moveTo(index, 9, 36);
    }
}
