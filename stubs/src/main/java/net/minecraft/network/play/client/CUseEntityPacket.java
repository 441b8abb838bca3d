package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

/** Stand-in for the game's CUseEntityPacket. */
public class CUseEntityPacket implements IPacket {
    private final String target;

    /**
     * Always an attack, and lacks the sneaking flag of the game's constructor.
     */
    public CUseEntityPacket(Entity target) { this.target = target.func_200200_C_().getString(); }

    @Override
    public String toString() { return "attack " + target; }
}
