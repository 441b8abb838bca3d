package net.minecraft.network.play.client;

import net.minecraft.util.Hand;
import net.minecraft.network.IPacket;

/** Stand-in for the game's CPlayerTryUseItemPacket. */
public class CPlayerTryUseItemPacket implements IPacket {
    private final Hand hand;

    public CPlayerTryUseItemPacket(Hand hand) { this.hand = hand; }

    /**
     * This text form is the stub's own; the game's packet has none.
     */
    @Override
    public String toString() { return "use_item " + hand; }
}
