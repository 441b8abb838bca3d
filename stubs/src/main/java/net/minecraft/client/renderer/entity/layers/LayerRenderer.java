package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.entity.Entity;

/** Stand-in for the game's render layer: drawn with its entity, in the entity's matrix. */
public abstract class LayerRenderer<T extends Entity, M> {
    private final IEntityRenderer<T, M> renderer;

    public LayerRenderer(IEntityRenderer<T, M> renderer) { this.renderer = renderer; }

    /** render */
    public abstract void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
}
