import java.awt.Color;
import java.util.Iterator;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL46;

public class RadarModule extends Module {
    private final Color radarColor = new Color(10616956);
    private static ToggleSetting friendsSetting;
    private static final Minecraft mc = Minecraft.func_71410_x();

    public RadarModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
        friendsSetting = (ToggleSetting)ModuleManager.addBinding(new ToggleSetting(new String[]{"Fri", "end", "s"}, this, false), 1);
    }

    @Override
    public void onRenderPass(RenderPass renderEvent) {
        if (FullscreenHandler.instance.isEnabled()) {
            if (renderEvent.getPre()) {
                this.drawRadar();
            }
        } else if (!renderEvent.getPre()) {
            this.drawRadar();
        }

    }

    private void drawRadar() {
        if (mc.field_71441_e != null && mc.field_71439_g != null) {
            PlayerEntity player = mc.field_71439_g;
            double playerY = player.func_226278_cu_();
            MainWindow sr = mc.func_228018_at_();
            EntityRendererManager renderManager = mc.func_175598_ae();
            ActiveRenderInfo activeRenderInfo = renderManager.field_217783_c;
            Vector3d cameraPos = activeRenderInfo.func_216785_c();
            float cameraYaw = activeRenderInfo.func_216778_f();
            int width = sr.func_198107_o();
            int height = sr.func_198087_p();
            Iterator iterator = mc.field_71441_e.func_217369_A().iterator();

            while(iterator.hasNext()) {
                PlayerEntity renderPlayer = (PlayerEntity)iterator.next();
                if (renderPlayer != player && (friendsSetting.enabled || !PlayerMarkRegistry.isEntityMarked(renderPlayer))) {
                    Vector3d playerPos = new Vector3d(renderPlayer.func_226277_ct_(), playerY, renderPlayer.func_226281_cx_());
                    Vector3d relativePos = playerPos.func_178788_d(cameraPos);
                    double relX = relativePos.func_82615_a();
                    double relZ = relativePos.func_82616_c();
                    double cameraCos = MathHelper.func_76134_b((float)(cameraYaw * (Math.PI / 180.0)));
                    double cameraSin = MathHelper.func_76126_a((float)(cameraYaw * (Math.PI / 180.0)));
                    double rotX = -(relZ * cameraCos - relX * cameraSin);
                    double rotZ = -(relX * cameraCos + relZ * cameraSin);
                    float angle = (float)(Math.atan2(rotX, rotZ) * 180.0 / Math.PI);
                    double posX = 60.0F * MathHelper.func_76134_b((float)Math.toRadians(angle)) + width / 2.0F;
                    double posY = 60.0F * MathHelper.func_76126_a((float)Math.toRadians(angle)) + height / 2.0F;
                    GL11.glPushMatrix();
                    GL11.glTranslated(posX, posY, 0.0);
                    GL11.glRotatef(angle + 90.0F, 0.0F, 0.0F, 1.0F);
                    GL46.glDisable(GL11.GL_CULL_FACE);
                    GL46.glDisable(GL11.GL_ALPHA_TEST);
                    RenderUtil.drawColoredTexture(ShaderResources.arrowTexture, -7.5F, 0.0F, 15.0F, 15.0F, (new Color(16713582)).getRGB());
                    GL46.glEnable(GL11.GL_ALPHA_TEST);
                    GL46.glEnable(GL11.GL_CULL_FACE);
                    GL11.glPopMatrix();
                }
            }

        }
    }
}
