package net.minecraft.network.play.client;

import net.minecraft.inventory.container.ClickType;
import net.minecraft.network.IPacket;

/** Stand-in for the game's CClickWindowPacket. */
public class CClickWindowPacket implements IPacket {
    private final String click;

    /**
     * Lacks the game's clicked-item and action-number arguments.
     */
    public CClickWindowPacket(int windowId, int slot, int button, ClickType type) { this.click = windowId + " " + slot + " " + button + " " + type; }

    @Override
    public String toString() { return "click_window " + click; }
}
