package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's item renderer: there are no item models, so an item is a blank 16x16 tile. */
public class ItemRenderer {
    /** renderItemAndEffectIntoGUI */
    public void func_180450_b(ItemStack stack, int x, int y) {
        if (stack.func_190926_b()) return;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(0.8f, 0.8f, 0.8f, 1f);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(x, y);
        GL11.glVertex2f(x, y + 16);
        GL11.glVertex2f(x + 16, y + 16);
        GL11.glVertex2f(x + 16, y);
        GL11.glEnd();
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /** renderItem with a model: no models here, so nothing is drawn */
    public void func_229111_a_(ItemStack stack, ItemCameraTransforms.TransformType type, boolean leftHand, MatrixStack matrixStack,
            IRenderTypeBuffer buffer, int light, int overlay, IBakedModel model) {
    }
}
