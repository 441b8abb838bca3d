/*
 * Filters the world's entities into a fresh list on each call, where the game returns the player
 * list it keeps.
 */
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Stand-in for the game's client world. */
public class ClientWorld extends World {
    /** getPlayers */
    public List<AbstractClientPlayerEntity> func_217369_A() {
        List<AbstractClientPlayerEntity> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof AbstractClientPlayerEntity) players.add((AbstractClientPlayerEntity) e);
        return players;
    }
}
