package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's item: a registered name, a maximum damage and the armour slot it fits. */
public class Item {
    static final Map<String, Item> BY_NAME = new HashMap<>();
    private final String name;
    private final int maxDamage;
    /** The player container slot it is worn in (5 head to 8 feet), or -1. */
    public final int armorSlot;

    public Item(String name, int maxDamage, int armorSlot) {
        this.name = name;
        this.maxDamage = maxDamage;
        this.armorSlot = armorSlot;
        BY_NAME.put(name, this);
    }

    public int getMaxDamage() { return maxDamage; }

    @Override
    public String toString() { return name; }
}
