package net.minecraft.util;

/** Stand-in for the game's movement input: what the player's keys ask of it this tick. */
public class MovementInput {
    public float field_78902_a;
    public float field_192832_b;
    public boolean field_78901_c;
    public boolean field_228350_h_;

    /** tick: the base input asks for nothing */
    public void func_225607_a_(boolean slow) {
    }
}
