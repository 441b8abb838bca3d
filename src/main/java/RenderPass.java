import net.minecraft.client.Minecraft;
import net.minecraft.util.math.vector.Vector2f;

import org.lwjgl.opengl.GL11;

public class RenderPass {
    private boolean pre;

    public RenderPass(boolean b) {
        pre = b;

        if (pre && FontHolder.tinyFontAlt == null) {
            FontHolder.initAltFonts();
        }

        if (pre && Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71439_g != null) {
            if (FullscreenHandler.instance != null && FullscreenHandler.instance.isEnabled()) {
                GL11.glPushMatrix();

                Vector2f glPos = RenderUtil.scaleToGui(CursorPos.getX(), CursorPos.getY());

                double px = glPos.field_189982_i;
                double py = glPos.field_189983_j;
                RenderUtil.applyGuiScale(3);
                for (Drawable x : ModuleRegistry.modules) {
                    if (x.enabled) {
                        x.render(px, py);
                    }
                }
                ModuleManager.dispatchOverlayRender(this);

                if (ActiveSelection.visible) {
                    ActiveSelection.reset();
                    ActiveSelection.visible = false;
                }

                RenderUtil.updateGuiScale();
                GL11.glPopMatrix();
            }
        } else if (!pre) {
            if (FullscreenHandler.instance != null && FullscreenHandler.instance.isEnabled()) {
                return;
            }

            GL11.glPushMatrix();

            Vector2f glPos = RenderUtil.scaleToGui(CursorPos.getX(), CursorPos.getY());

            double px = glPos.field_189982_i;
            double py = glPos.field_189983_j;
            RenderUtil.applyGuiScale(3);

            ModuleManager.dispatchOverlayRender(this);

            for (Drawable x : ModuleRegistry.modules) {
                if (x.enabled) {
                    x.render(px, py);
                }
            }

            RenderUtil.updateGuiScale();
            GL11.glPopMatrix();
        }
    }

    public boolean getPre() {
        return pre;
    }
}
