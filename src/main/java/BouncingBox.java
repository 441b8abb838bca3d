import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Matrix4f;

public class BouncingBox {
    private static final Minecraft mc = Minecraft.func_71410_x();
    public double posX;
    public double posY;
    public double posZ;
    double velX;
    double velY;
    double velZ;
    public Stopwatch idleTimer;
    public double size;
    public Tween history;
    Stopwatch moveTimer;

    private static final Tessellator tessellator = Tessellator.func_178181_a();
    private static final BufferBuilder buffer = tessellator.func_178180_c();

    public BouncingBox(double x, double y, double z, double size) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.size = size;
        this.idleTimer = new Stopwatch();
        history = new Tween();
        moveTimer = new Stopwatch();
        velX = (0.5 - new Random().nextFloat()) / 10;
        velY = (0.5 - new Random().nextFloat()) / 10;
        velZ = (0.5 - new Random().nextFloat()) / 10;
    }

    public static void drawColoredQuad(MatrixStack matrixStack, float halfSize, float currentAlpha) {
        Matrix4f matrix = matrixStack.func_227866_c_().func_227870_a_();

        float[] topColor = ColorUtils.toFloatArray(new Color(0xFF003B).getRGB());
        float[] bottomColor = ColorUtils.toFloatArray(new Color(0xE600FF).getRGB());
        float adjustedAlpha = Math.min(currentAlpha, 1.0F);

        buffer.func_227888_a_(matrix, -halfSize, halfSize, 0)
                .func_227885_a_(topColor[0], topColor[1], topColor[2], adjustedAlpha)
                .func_225583_a_(1.0F, 0.0F).func_181675_d();

        buffer.func_227888_a_(matrix, -halfSize, -halfSize, 0)
                .func_227885_a_(topColor[0], topColor[1], topColor[2], adjustedAlpha)
                .func_225583_a_(1.0F, 1.0F).func_181675_d();

        buffer.func_227888_a_(matrix, halfSize, -halfSize, 0)
                .func_227885_a_(bottomColor[0], bottomColor[1], bottomColor[2], adjustedAlpha)
                .func_225583_a_(0.0F, 1.0F).func_181675_d();

        buffer.func_227888_a_(matrix, halfSize, halfSize, 0)
                .func_227885_a_(bottomColor[0], bottomColor[1], bottomColor[2], adjustedAlpha)
                .func_225583_a_(0.0F, 0.0F).func_181675_d();
    }

    public void updateAndRender(MatrixStack matrices, float currentAlpha) {
        if (moveTimer.hasElapsed(10)) {
            posX += velX;
            posY += velY;
            posZ += velZ;
            velX *= 0.995;
            velY -= 0.0045;
            velZ *= 0.995;
            moveTimer.reset();
        }
        if (isSolidAt(posX, posY + velY, posZ)) {
            velY = -velY * 0.9;
        } else if (isSolidAt(posX + velX, posY, posZ)) {
            velX = -velX;
        } else if (isSolidAt(posX, posY, posZ + velZ)) {
            velZ = -velZ;
        } else if (isSolidAt(posX + velX, posY, posZ + velZ)) {
            velX = -velX;
            velZ = -velZ;
        }
        drawColoredQuad(matrices, 0.2F, currentAlpha);
    }

    boolean isSolidAt(double x, double y, double z) {
        return mc.field_71441_e.func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76220_a();
    }
}
