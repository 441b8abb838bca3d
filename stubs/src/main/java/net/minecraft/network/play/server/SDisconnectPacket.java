package net.minecraft.network.play.server;

import net.minecraft.util.text.StringTextComponent;
import net.minecraft.network.IPacket;

/** Stand-in for the game's SDisconnectPacket. */
public class SDisconnectPacket implements IPacket {
    private final String reason;

    /**
     * Keeps only the reason's plain string, where the game's packet holds a text component.
     */
    public SDisconnectPacket(StringTextComponent reason) { this.reason = reason.getString(); }

    @Override
    public String toString() { return "disconnect \"" + reason + "\""; }
}
