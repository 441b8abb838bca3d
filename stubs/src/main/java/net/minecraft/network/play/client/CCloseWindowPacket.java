package net.minecraft.network.play.client;

import net.minecraft.network.IPacket;

/** Stand-in for the game's CCloseWindowPacket. */
public class CCloseWindowPacket implements IPacket {
    private final int windowId;

    public CCloseWindowPacket(int windowId) { this.windowId = windowId; }

    /**
     * The game's packet has no such text form.
     */
    @Override
    public String toString() { return "close_window " + windowId; }
}
