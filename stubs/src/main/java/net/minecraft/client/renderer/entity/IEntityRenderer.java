package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

/** Stand-in for the game's entity renderer type. */
public interface IEntityRenderer<T extends Entity, M> {
}
