/*
 * Carries the matrix stack, player and partial tick of one player render call. The constructor
 * assigns all three fields before passing itself to ModuleManager.dispatchPlayerRender, so modules
 * see a fully built event.
 */
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;

public class EventTick {
    public final MatrixStack matrixStack;
    public final AbstractClientPlayerEntity player;
    public final float partialTicks;

    public EventTick(MatrixStack matrixStack, AbstractClientPlayerEntity player, float partialTicks) {
        this.matrixStack = matrixStack;
        this.player = player;
        this.partialTicks = partialTicks;

        ModuleManager.dispatchPlayerRender(this);
    }
}
