import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.vector.Matrix4f;

import org.lwjgl.opengl.GL11;

public class PlayerCircleModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();

    public PlayerCircleModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * A see-through cone over the player's head, drawn with the player in its layer pass.
     */
    @Override
    public void onPlayerRender(EventTick event) {
        if (event.player != mc.field_71439_g) return;
        Matrix4f matrix = event.matrixStack.func_227866_c_().func_227870_a_();
        float base = event.player.func_213302_cg() + 0.05F;
        float[] tip = ColorUtils.toFloatArray(new Color(255, 0, 59, 200).getRGB());
        float[] rim = ColorUtils.toFloatArray(new Color(230, 0, 255, 120).getRGB());
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
        buffer.func_181668_a(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.field_181706_f);
        buffer.func_227888_a_(matrix, 0.0F, base + 0.3F, 0.0F).func_227885_a_(tip[0], tip[1], tip[2], tip[3]).func_181675_d();
        for (int i = 0; i <= 32; i++) {
            double angle = Math.PI * 2.0 * i / 32.0;
            buffer.func_227888_a_(matrix, (float) Math.cos(angle) * 0.6F, base, (float) Math.sin(angle) * 0.6F).func_227885_a_(rim[0], rim[1], rim[2], rim[3]).func_181675_d();
        }
        Tessellator.func_178181_a().func_78381_a();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
