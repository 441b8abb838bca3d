package net.minecraft.entity;

/**
 * Stand-in for the game's living entity. The jump cooldown is the first declared field, where
 * FallDamageBlocker finds it for the field table the mod runs with (Startup.mode 0).
 */
public class LivingEntity extends Entity {
    private int jumpTicks;
    public int field_70737_aN;
    public int jumps;

    public LivingEntity(String name, float width, float height) { super(name, width, height); }

    /** A held jump jumps again once the cooldown of 10 ticks has run out; letting go resets it. */
    protected void updateJump(boolean jumping) {
        if (jumpTicks > 0) jumpTicks--;
        if (!jumping) jumpTicks = 0;
        else if (jumpTicks == 0) {
            jumps++;
            jumpTicks = 10;
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70737_aN > 0) field_70737_aN--;
    }
}
