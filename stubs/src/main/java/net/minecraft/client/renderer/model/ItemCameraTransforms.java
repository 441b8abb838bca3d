package net.minecraft.client.renderer.model;

/** Stand-in for the game's item transform kinds. */
public class ItemCameraTransforms {
    public enum TransformType { NONE, GUI, GROUND, FIXED }
}
