import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;

import org.lwjgl.opengl.GL11;

public class RenderSetup {
    /**
     * GL state for the world pass: the game's field of view and the camera's rotation, so that
     * positions relative to the camera land where the world shows them, with alpha blending on.
     */
    public static void setupRender() {
        Minecraft mc = Minecraft.func_71410_x();
        MainWindow window = mc.func_228018_at_();
        ActiveRenderInfo camera = mc.field_71460_t.func_215316_n();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        double near = 0.05;
        double top = near * Math.tan(Math.toRadians(mc.field_71474_y.field_74334_X / 2.0));
        double right = top * window.func_198109_k() / window.func_198091_l();
        GL11.glFrustum(-right, right, -top, top, near, 512.0);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glRotatef(camera.func_216777_e(), 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(camera.func_216778_f() + 180.0F, 0.0F, 1.0F, 0.0F);
        GlStateGuard.matrixStack = new MatrixStack();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
    }
}
