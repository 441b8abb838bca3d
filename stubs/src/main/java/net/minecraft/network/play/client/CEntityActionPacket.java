package net.minecraft.network.play.client;

import net.minecraft.network.IPacket;

/** Stand-in for the game's CEntityActionPacket. */
public class CEntityActionPacket implements IPacket {
    private final String action;

    /**
     * Takes the action as text, where the game's takes the entity and an action enum.
     */
    public CEntityActionPacket(String action) { this.action = action; }

    @Override
    public String toString() { return "entity_action " + action; }
}
