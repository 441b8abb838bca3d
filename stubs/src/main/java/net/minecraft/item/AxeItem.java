package net.minecraft.item;

/** Stand-in for the game's axes. */
public class AxeItem extends Item {
    public AxeItem(String name, int maxDamage) { super(name, maxDamage, -1); }
}
