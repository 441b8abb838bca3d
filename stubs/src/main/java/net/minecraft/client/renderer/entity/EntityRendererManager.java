package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Stand-in for the game's entity render dispatcher, drawing players with the renderer of their skin
 * type. Its fields are laid out so that the skin-type map is declared field 2 and the default
 * player renderer field 3, where RendererHooks swaps them.
 */
public class EntityRendererManager {
    public ActiveRenderInfo field_217783_c = new ActiveRenderInfo();
    private final Minecraft mc;
    private Map<String, PlayerRenderer> skinMap = new HashMap<>();
    private PlayerRenderer playerRenderer;

    public EntityRendererManager(Minecraft mc) {
        this.mc = mc;
        playerRenderer = new PlayerRenderer(this);
        skinMap.put("default", playerRenderer);
        skinMap.put("slim", new PlayerRenderer(this, true));
    }

    /** Draws every player but the one the camera sits in, each in a matrix moved to its feet. */
    public void renderPlayers(float partialTicks) {
        Vector3d camera = field_217783_c.func_216785_c();
        for (AbstractClientPlayerEntity player : mc.field_71441_e.func_217369_A()) {
            if (player.func_174824_e(partialTicks).func_72438_d(camera) < 1e-3) continue;
            PlayerRenderer renderer = skinMap.getOrDefault(player.func_175154_l(), playerRenderer);
            Vector3d at = player.func_242282_l(partialTicks).func_178788_d(camera);
            MatrixStack matrixStack = new MatrixStack();
            matrixStack.func_227861_a_(at.field_72450_a, at.field_72448_b, at.field_72449_c);
            renderer.func_225623_a_(player, player.field_70177_z, partialTicks, matrixStack, mc.func_228019_au_().func_228487_b_(), 15728880);
        }
    }
}
