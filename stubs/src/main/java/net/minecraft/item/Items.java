package net.minecraft.item;

/** Stand-in for the game's item registry: the items the mod names, and a few to build worlds with. */
public class Items {
    public static final Item field_190931_a = new Item("air", 0, -1);
    public static final Item field_151027_R = new Item("leather_chestplate", 80, 6);
    public static final Item field_151023_V = new Item("chainmail_chestplate", 240, 6);
    public static final Item field_151030_Z = new Item("iron_chestplate", 240, 6);
    public static final Item field_151163_ad = new Item("diamond_chestplate", 528, 6);
    public static final Item field_151171_ah = new Item("golden_chestplate", 112, 6);
    public static final Item field_234764_lt_ = new Item("netherite_chestplate", 592, 6);
    public static final Item field_151161_ac = new Item("diamond_helmet", 363, 5);
    public static final Item field_151173_ae = new Item("diamond_leggings", 495, 7);
    public static final Item field_151175_af = new Item("diamond_boots", 429, 8);
    public static final Item field_185160_cR = new Item("elytra", 432, 6);
    public static final Item field_151079_bi = new Item("ender_pearl", 0, -1);
    public static final Item field_185159_cQ = new Item("shield", 336, -1);
    public static final Item field_151048_u = new Item("diamond_sword", 1561, -1);
    public static final Item field_151036_c = new AxeItem("iron_axe", 250);
    public static final Item field_151056_x = new AxeItem("diamond_axe", 1561);
    public static final Item field_196152_dE = new FireworkRocketItem("firework_rocket");
    public static final Item field_151034_e = new Item("apple", 0, -1);

    /**
     * Looks up by plain name and throws on an unknown one, where the game's item registry looks up
     * by resource location and gives air.
     */
    public static Item byName(String name) {
        Item item = Item.BY_NAME.get(name);
        if (item == null) throw new IllegalArgumentException("Unknown item " + name);
        return item;
    }
}
