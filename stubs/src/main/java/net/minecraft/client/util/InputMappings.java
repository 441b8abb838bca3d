package net.minecraft.client.util;

/** Stand-in for the game's input mappings: one code space for GLFW keys and mouse buttons. */
public class InputMappings {
    public static final class Input {
        private final int code;

        public Input(int code) { this.code = code; }

        public int func_197937_c() { return code; }

        @Override
        public boolean equals(Object o) { return o instanceof Input && ((Input) o).code == code; }

        @Override
        public int hashCode() { return code; }
    }
}
