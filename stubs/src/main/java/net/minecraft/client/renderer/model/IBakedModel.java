package net.minecraft.client.renderer.model;

/** Stand-in for the game's item model type. */
public interface IBakedModel {
    /** isSideLit */
    boolean func_230044_c_();
}
