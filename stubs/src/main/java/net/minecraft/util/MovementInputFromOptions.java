package net.minecraft.util;

import net.minecraft.client.GameSettings;

/** Stand-in for the game's keyboard movement input: reads the movement key bindings. */
public class MovementInputFromOptions extends MovementInput {
    private final GameSettings settings;

    public MovementInputFromOptions(GameSettings settings) { this.settings = settings; }

    /**
     * Sets none of the per-direction key flags that the game's input also fills each tick.
     */
    @Override
    public void func_225607_a_(boolean slow) {
        field_192832_b = (settings.field_74351_w.func_151470_d() ? 1 : 0) - (settings.field_74368_y.func_151470_d() ? 1 : 0);
        field_78902_a = (settings.field_74370_x.func_151470_d() ? 1 : 0) - (settings.field_74366_z.func_151470_d() ? 1 : 0);
        field_78901_c = settings.field_74314_A.func_151470_d();
        field_228350_h_ = settings.field_228046_af_.func_151470_d();
        if (slow) {
            field_192832_b *= 0.3f;
            field_78902_a *= 0.3f;
        }
    }
}
