/*
 * Helpers for stencil masking on the main framebuffer. beginStencil binds the framebuffer, makes
 * sure it has a depth-stencil attachment, clears the stencil and writes 1 wherever the mask is
 * drawn, with colour output off. setStencilFunc turns colour back on and limits drawing to pixels
 * whose stencil equals the given value. endStencil turns the test off. Callers must follow that
 * order; endStencil does not restore the colour mask, so skipping setStencilFunc leaves colour
 * writes disabled.
 */
import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.client.shader.FramebufferConstants;

import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;

public class GlStateUtil {

    private static final Minecraft client = Minecraft.func_71410_x();

    public static void resetDepthBuffer(Framebuffer frameBuffer) {
        // Picks a Framebuffer field by its position in the declared field list and later writes -1
        // into it. The index ties this code to the field layout of the Framebuffer class it runs
        // against.
        Field depthField = Framebuffer.class.getDeclaredFields()[7];
        depthField.setAccessible(true);

        try {
            // Runs only while func_242997_g returns a value above -1. After the buffer is rebuilt,
            // -1 is written into the chosen field.
            if (frameBuffer.func_242997_g() > -1) {
                recreateDepthBuffer(frameBuffer);

                depthField.set(frameBuffer, -1);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deletes the renderbuffer named by func_242997_g and creates a new one with combined
     * depth-stencil storage. Its size comes from two window dimensions. The new buffer is attached
     * as both the stencil and the depth attachment of the bound framebuffer, so it must run after
     * the framebuffer is bound.
     */
    public static void recreateDepthBuffer(Framebuffer frameBuffer) {
        try {
            EXTFramebufferObject.glDeleteRenderbuffersEXT(frameBuffer.func_242997_g());
            int depth_rb = EXTFramebufferObject.glGenRenderbuffersEXT();
            EXTFramebufferObject.glBindRenderbufferEXT(EXTFramebufferObject.GL_RENDERBUFFER_EXT, depth_rb);
            EXTFramebufferObject.glRenderbufferStorageEXT(EXTFramebufferObject.GL_RENDERBUFFER_EXT, org.lwjgl.opengl.GL30.GL_DEPTH_STENCIL, client.func_228018_at_().func_198109_k(), client.func_228018_at_().func_198091_l());
            EXTFramebufferObject.glFramebufferRenderbufferEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT, org.lwjgl.opengl.GL30.GL_STENCIL_ATTACHMENT, EXTFramebufferObject.GL_RENDERBUFFER_EXT, depth_rb);
            EXTFramebufferObject.glFramebufferRenderbufferEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT, org.lwjgl.opengl.GL30.GL_DEPTH_ATTACHMENT, EXTFramebufferObject.GL_RENDERBUFFER_EXT, depth_rb);
        } catch (Exception exception) {}
    }

    public static void setStencilFunc(int stencilFunc) {
        GL11.glColorMask(true, true, true, true);
        // Passes only fragments whose stencil bit equals stencilFunc, compared under mask 1. KEEP
        // leaves the mask unchanged while content is drawn.
        GL11.glStencilFunc(GL11.GL_EQUAL, stencilFunc, 1);
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
    }

    public static void beginStencil() {
        Framebuffer frameBuffer = client.func_147110_a();
        EXTFramebufferObject.glBindFramebufferEXT(FramebufferConstants.field_227592_a_, frameBuffer.field_147616_f);
        GlStateUtil.resetDepthBuffer(frameBuffer);
        // The stencil is cleared after the attachment is ensured, so no earlier mask remains.
        GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
        GL11.glEnable(org.lwjgl.opengl.GL30.GL_STENCIL_TEST);
        // ALWAYS with REPLACE writes 1 under every fragment of the mask shape. Colour writes are
        // switched off so the shape itself is not visible.
        GL11.glStencilFunc(GL11.GL_ALWAYS, 1, 1);
        GL11.glStencilOp(GL11.GL_REPLACE, GL11.GL_REPLACE, GL11.GL_REPLACE);
        GL11.glColorMask(false, false, false, false);
    }

    public static void endStencil() {
        GL11.glDisable(org.lwjgl.opengl.GL30.GL_STENCIL_TEST);
    }
}
