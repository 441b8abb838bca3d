package net.minecraft.util.text;

/** Stand-in for the game's plain text component. */
public class StringTextComponent {
    private final String text;

    public StringTextComponent(String text) { this.text = text; }

    public String getString() { return text; }
}
