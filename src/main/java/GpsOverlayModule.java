import java.awt.Color;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL46;

public class GpsOverlayModule extends Module {
    private final IntSetting targetX = (IntSetting) ModuleManager.addBinding(new IntSetting(new String[]{"X"}, this, 0), 1);
    private final IntSetting targetZ = (IntSetting) ModuleManager.addBinding(new IntSetting(new String[]{"Z"}, this, 0), 2);

    public GpsOverlayModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    private static final Minecraft mc = Minecraft.func_71410_x();

    private void drawTargetArrow() {
        PlayerEntity player = mc.field_71439_g;
        Vector3d targetPos = new Vector3d(targetX.value + 0.5, player.func_226278_cu_(), targetZ.value + 0.5);

        int distance = (int) player.func_213303_ch().func_72438_d(targetPos);
        MainWindow sr = mc.func_228018_at_();
        String distanceText = distance + "M";

        EntityRendererManager renderManager = mc.func_175598_ae();
        ActiveRenderInfo activeRenderInfo = renderManager.field_217783_c;
        Vector3d diff = targetPos.func_178788_d(activeRenderInfo.func_216785_c());

        double surpclx = diff.func_82615_a();
        double surpclz = diff.func_82616_c();

        double cameraYaw = activeRenderInfo.func_216778_f();
        double cos = MathHelper.func_76134_b((float) (cameraYaw * (Math.PI / 180.0)));
        double sin = MathHelper.func_76126_a((float) (cameraYaw * (Math.PI / 180.0)));

        // target offset rotated into the camera's view
        double sideOffset = -(surpclz * cos - surpclx * sin);
        double forwardOffset = -(surpclx * cos + surpclz * sin);

        float angle = (float) (Math.atan2(sideOffset, forwardOffset) * 180.0 / Math.PI);
        double x = 30.0F * MathHelper.func_76134_b((float) Math.toRadians(angle)) + sr.func_198107_o() / 2.0F;
        double y = 30.0F * MathHelper.func_76126_a((float) Math.toRadians(angle)) + sr.func_198087_p() / 2.0F;

        GL11.glPushMatrix();
        GL11.glTranslated(x, y, 0.0);
        GL11.glRotatef(angle + 90.0F, 0.0F, 0.0F, 1.0F);

        FontHolder.getFont().drawString(distanceText, -(FontHolder.getFont().getStringWidth(distanceText) / 2.0F), 15, -1);

        GL46.glDisable(GL11.GL_CULL_FACE);
        GL46.glDisable(GL11.GL_ALPHA_TEST);
        RenderUtil.drawColoredTexture(ShaderResources.arrowTexture, -7.5F, 0, 15, 15, new Color(0xFF0736).getRGB());
        GL46.glEnable(GL11.GL_ALPHA_TEST);
        GL46.glEnable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
    }

    @Override
    public void onRenderPass(RenderPass event) {
        if (!FullscreenHandler.instance.isEnabled()) {
            if (!event.getPre()) this.drawTargetArrow();
        } else {
            if (event.getPre()) this.drawTargetArrow();
        }

    }
}
