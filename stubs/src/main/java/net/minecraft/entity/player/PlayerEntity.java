package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;

/** Stand-in for the game's player: inventory, containers, sprinting, blocking and the attack cooldown. */
public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public final PlayerContainer field_71069_bz = new PlayerContainer(field_71071_by);
    public Container field_71070_bA = field_71069_bz;
    public int field_184617_aD;
    private boolean sprinting;
    public boolean blocking;

    public PlayerEntity(String name) { super(name, 0.6f, 1.8f); }

    public boolean func_70051_ag() { return sprinting; }

    public void func_70031_b(boolean sprinting) { this.sprinting = sprinting; }

    /** isActiveItemStackBlocking: raising a shield */
    public boolean func_184585_cz() { return blocking; }

    public ItemStack func_184614_ca() { return field_71071_by.func_70448_g(); }

    /** getCooledAttackStrength: full once 5 ticks (attack speed 4) have passed since the last swing */
    public float func_184825_o(float adjustTicks) { return Math.max(0f, Math.min(1f, (field_184617_aD + adjustTicks) / 5f)); }

    /** resetCooldown */
    public void func_184821_cY() { field_184617_aD = 0; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_184617_aD++;
    }
}
