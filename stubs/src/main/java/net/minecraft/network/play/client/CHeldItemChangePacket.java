package net.minecraft.network.play.client;

import net.minecraft.network.IPacket;

/** Stand-in for the game's CHeldItemChangePacket. */
public class CHeldItemChangePacket implements IPacket {
    private final int slot;

    public CHeldItemChangePacket(int slot) { this.slot = slot; }

    /**
     * This text form is the stub's own; the game's packet has none.
     */
    @Override
    public String toString() { return "held_item " + slot; }
}
