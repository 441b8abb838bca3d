package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

/** Stand-in for the game's player renderer: draws no model, only its layers. */
public class PlayerRenderer implements IEntityRenderer<AbstractClientPlayerEntity, Object> {
    protected final EntityRendererManager manager;
    public final boolean smallArms;
    private final List<LayerRenderer<AbstractClientPlayerEntity, Object>> layers = new ArrayList<>();

    public PlayerRenderer(EntityRendererManager manager) { this(manager, false); }

    public PlayerRenderer(EntityRendererManager manager, boolean smallArms) {
        this.manager = manager;
        this.smallArms = smallArms;
    }

    /** addLayer */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean func_177094_a(LayerRenderer layer) { return layers.add(layer); }

    /** render */
    public void func_225623_a_(AbstractClientPlayerEntity player, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
        // Layers get zero limb swing, swing amount and age, and the matrix is not rotated or
        // scaled as the game does before its layers.
        for (LayerRenderer<AbstractClientPlayerEntity, Object> layer : layers)
            layer.func_225628_a_(matrixStack, buffer, light, player, 0, 0, partialTicks, 0, yaw, player.field_70125_A);
    }
}
