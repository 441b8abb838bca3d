package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.IProfiler;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's renderer: finds what the crosshair points at and runs the frame's passes. */
public class GameRenderer {
    private final Minecraft mc;
    private ActiveRenderInfo activeRenderInfo = new ActiveRenderInfo();

    public GameRenderer(Minecraft mc) { this.mc = mc; }

    public ActiveRenderInfo func_215316_n() { return activeRenderInfo; }

    /** getMouseOver: the nearest entity box (reach 3) or solid block (reach 4.5) on the view ray */
    public void func_78473_a(float partialTicks) {
        mc.field_147125_j = null;
        mc.pointedBlock = null;
        if (mc.field_71441_e == null || mc.field_71439_g == null) return;
        Vector3d eye = mc.field_71439_g.func_174824_e(partialTicks), look = mc.field_71439_g.func_70040_Z();
        // The ray is sampled every 0.05 rather than traced exactly as in the game, so thin boxes
        // can be missed, and reach does not grow in creative.
        for (double d = 0; d <= 4.5; d += 0.05) {
            Vector3d at = eye.func_72441_c(look.field_72450_a * d, look.field_72448_b * d, look.field_72449_c * d);
            if (d <= 3)
                for (Entity e : mc.field_71441_e.func_217416_b())
                    if (e != mc.field_71439_g && e.func_174813_aQ().func_72318_a(at)) {
                        mc.field_147125_j = e;
                        return;
                    }
            if (mc.field_71441_e.func_180495_p(new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c)).func_76220_a()) {
                mc.pointedBlock = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
                return;
            }
        }
    }

    /** Loads a perspective of the given field of view and the camera's rotation into GL. */
    public static void loadCamera(MainWindow window, ActiveRenderInfo info, double fov) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        double near = 0.05, top = near * Math.tan(Math.toRadians(fov / 2)), right = top * window.func_198109_k() / window.func_198091_l();
        GL11.glFrustum(-right, right, -top, top, near, 512);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glRotatef(info.func_216777_e(), 1, 0, 0);
        GL11.glRotatef(info.func_216778_f() + 180, 0, 1, 0);
    }

    /** updateCameraAndRender: the world, then the screen, each section named to the profiler */
    public void func_195458_a(float partialTicks, long nanoTime, boolean renderWorld) {
        IProfiler profiler = mc.func_213239_aq();
        MainWindow window = mc.func_228018_at_();
        mc.func_147110_a().clear();
        if (renderWorld && mc.field_71441_e != null && mc.field_71439_g != null) {
            profiler.func_76320_a("pick");
            func_78473_a(partialTicks);
            profiler.func_219895_b("camera");
            activeRenderInfo.func_216772_a(mc.field_71441_e, mc.field_71439_g, false, false, partialTicks);
            mc.func_175598_ae().field_217783_c = activeRenderInfo;
            profiler.func_219895_b("level");
            loadCamera(window, activeRenderInfo, mc.field_71474_y.field_74334_X);
            mc.func_175598_ae().renderPlayers(partialTicks);
            // The hand section is named but nothing is drawn in it; the game draws the held item
            // here.
            profiler.func_219895_b("hand");
            profiler.func_76319_b();
        }
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, window.func_198107_o(), window.func_198087_p(), 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
        profiler.func_76320_a("gui");
        // Only the open screen is drawn; the game also draws the in-game HUD here and toasts in
        // the next section.
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_230430_a_(new MatrixStack(), (int) mc.field_71417_B.scaledX(), (int) mc.field_71417_B.scaledY(), partialTicks);
        }
        profiler.func_219895_b("toasts");
        profiler.func_76319_b();
    }
}
