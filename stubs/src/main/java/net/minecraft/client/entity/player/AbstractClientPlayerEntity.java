package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;

/** Stand-in for the game's client-side player. */
public class AbstractClientPlayerEntity extends PlayerEntity {
    /**
     * The game reads this from network player info.
     */
    public String skinType = "default";

    public AbstractClientPlayerEntity(String name) { super(name); }

    /** getSkinType */
    public String func_175154_l() { return skinType; }
}
