package net.minecraft.item;

/** Stand-in for the game's firework rocket. */
public class FireworkRocketItem extends Item {
    public FireworkRocketItem(String name) { super(name, 0, -1); }
}
