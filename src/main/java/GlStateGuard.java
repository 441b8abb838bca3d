/*
 * Runs a one-time GL blend setup and then, when built, hands itself to
 * ModuleManager.dispatchWorldRender. An active guard needs minecraft.field_71441_e and
 * minecraft.field_71439_g to be non-null and calls RenderSetup.setupRender first. An inactive
 * guard dispatches without setup.
 */
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class GlStateGuard {
   public static MatrixStack matrixStack;
   private boolean active;
   private static boolean glInitialized = false;
   private static boolean statePending = false;

   public GlStateGuard(boolean active) {
      this.active = active;
      // glInitialized is static, so initGlStates runs only for the first guard built.
      if (!glInitialized) {
         this.initGlStates();
      }

      // An active guard with either field null dispatches nothing at all.
      if (active && Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71439_g != null) {
         RenderSetup.setupRender();
         ModuleManager.dispatchWorldRender(this);
      } else if (!active) {
         ModuleManager.dispatchWorldRender(this);
      }

   }

   private void initGlStates() {
      GL11.glPushMatrix();
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glPopMatrix();
      glInitialized = true;
   }

   public boolean isActive() {
      return this.active;
   }
}
