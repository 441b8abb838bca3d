import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

import org.lwjgl.opengl.GL11;

public class PlayerEsp extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();

    public PlayerEsp(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * Each other player's name, above its head, facing the camera and seen through walls.
     */
    @Override
    public void onWorldRender(GlStateGuard event) {
        if (mc.field_71441_e == null) return;
        ActiveRenderInfo camera = mc.func_175598_ae().field_217783_c;
        FontRenderer2 font = FontHolder.getLabelFont();
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        for (PlayerEntity player : mc.field_71441_e.func_217369_A()) {
            if (player == mc.field_71439_g) continue;
            Vector3d at = player.func_242282_l(mc.func_184121_ak()).func_178788_d(camera.func_216785_c());
            String name = player.func_200200_C_().getString();
            GL11.glPushMatrix();
            GL11.glTranslated(at.field_72450_a, at.field_72448_b + player.func_213302_cg() + 0.5, at.field_72449_c);
            GL11.glRotatef(-camera.func_216778_f() - 180.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-camera.func_216777_e(), 1.0F, 0.0F, 0.0F);
            GL11.glScalef(0.025F, -0.025F, 0.025F);
            RenderUtil.drawRectangle(-font.getStringWidth(name) / 2.0F - 2.0F, -1.0F, font.getStringWidth(name) / 2.0F + 2.0F, font.getFontHeight() + 1.0F, 0x80000000);
            font.drawString(name, -font.getStringWidth(name) / 2.0F, 0.0F, -1);
            GL11.glPopMatrix();
        }
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }
}
