package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.InputMappings;

/** Stand-in for the game's key binding: pressed state and a count of presses, found by input. */
public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<>();
    public final String name;
    private final InputMappings.Input key;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String name, int code) {
        this.name = name;
        this.key = new InputMappings.Input(code);
        ALL.add(this);
    }

    public InputMappings.Input func_197977_i() { return key; }

    /** setKeyBindState */
    public static void func_197980_a(InputMappings.Input input, boolean pressed) {
        for (KeyBinding k : ALL) if (k.key.equals(input)) k.pressed = pressed;
    }

    /** onTick: counts a press */
    public static void func_197981_a(InputMappings.Input input) {
        for (KeyBinding k : ALL) if (k.key.equals(input)) k.pressTime++;
    }

    /** unPressAllKeys */
    public static void func_74506_a() {
        for (KeyBinding k : ALL) k.pressed = false;
    }

    public boolean func_151470_d() { return pressed; }

    /** isPressed: takes one counted press */
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
