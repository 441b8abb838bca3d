package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.StringTextComponent;

/** Stand-in for the game's container screen; closing it closes the container. */
public class ContainerScreen<T extends Container> extends Screen {
    private final T container;

    public ContainerScreen(T container, String title) {
        super(new StringTextComponent(title));
        this.container = container;
    }

    /** getContainer */
    public T func_212873_a_() { return container; }

    /**
     * Unlike the game's, this skips the base Screen close call.
     */
    @Override
    public void func_231175_as__() { field_230706_i_.field_71439_g.func_71053_j(); }
}
