package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

/** Stand-in for the game's item stack. */
public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);
    private final Item item;
    private int count;
    private int damage;
    private CompoundNBT tag;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public boolean func_190926_b() { return this == field_190927_a || item == Items.field_190931_a || count <= 0; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public int func_77952_i() { return damage; }

    public void func_196085_b(int damage) { this.damage = damage; }

    public int func_77958_k() { return item.getMaxDamage(); }

    /**
     * Ignores the Unbreakable tag and emptiness, both of which the game checks.
     */
    public boolean func_77951_h() { return item.getMaxDamage() > 0 && damage > 0; }

    public CompoundNBT func_77978_p() { return tag; }

    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    /**
     * The game prints count and item even when empty, never "empty".
     */
    @Override
    public String toString() { return func_190926_b() ? "empty" : count + " " + item; }
}
