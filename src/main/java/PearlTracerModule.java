import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EnderPearlEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

import org.lwjgl.opengl.GL11;

public class PearlTracerModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();

    public PearlTracerModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * Where a pearl flies from here: each tick it moves by its motion, which then loses 1% to drag
     * and 0.03 to gravity, until it meets a solid block (or has flown 300 ticks).
     */
    PointerState predictLanding(Entity pearl, List<Vector3d> path) {
        PointerState landing = new PointerState();
        Vector3d position = pearl.func_213303_ch();
        Vector3d motion = pearl.func_213322_ci();
        path.add(position);
        for (landing.index = 0; landing.index < 300; landing.index++) {
            position = position.func_178787_e(motion);
            path.add(position);
            if (mc.field_71441_e.func_180495_p(new BlockPos(position.field_72450_a, position.field_72448_b, position.field_72449_c)).func_185904_a().func_76220_a()) {
                landing.position = position;
                break;
            }
            motion = new Vector3d(motion.field_72450_a * 0.99, motion.field_72448_b * 0.99 - 0.03, motion.field_72449_c * 0.99);
        }
        return landing;
    }

    @Override
    public void onWorldRender(GlStateGuard event) {
        if (mc.field_71441_e == null) return;
        Vector3d camera = mc.func_175598_ae().field_217783_c.func_216785_c();
        for (Entity entity : mc.field_71441_e.func_217416_b()) {
            if (!(entity instanceof EnderPearlEntity)) continue;
            List<Vector3d> path = new ArrayList<>();
            PointerState landing = predictLanding(entity, path);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            RenderUtil.setupLineState(2.0F);
            RenderUtil.setColor(new Color(120, 60, 255).getRGB());
            GL11.glBegin(GL11.GL_LINE_STRIP);
            for (Vector3d point : path) {
                Vector3d at = point.func_178788_d(camera);
                GL11.glVertex3d(at.field_72450_a, at.field_72448_b, at.field_72449_c);
            }
            GL11.glEnd();
            RenderUtil.restoreGlState();
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            if (landing.position != null) {
                RenderUtil.drawBlockOutline(new BlockPos(landing.position.field_72450_a, landing.position.field_72448_b, landing.position.field_72449_c), new Color(120, 60, 255).getRGB());
            }
        }
    }
}
