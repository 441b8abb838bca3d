/*
 * Static helpers that draw GUI shapes, textures, item overlays and world-space box outlines, using
 * both the game's render-state wrappers and direct OpenGL calls. Colours arrive as packed ARGB
 * ints and are split into 0 to 1 floats by shifting and masking before they reach GL. Several
 * methods build vertices into the shared static bufferBuilder and draw them through the shared
 * tessellator, so one build must finish before the next begins. Most methods switch GL state on
 * and set it back before returning, but setupLineState and restoreGlState are a pair the caller
 * must call around its own drawing.
 */
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.HashMap;

import javax.annotation.Nullable;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldVertexBufferUploader;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

public class RenderUtil {

    private static final int backgroundColor = 856823552;
    /**
     * The builder is the one owned by the shared tessellator below, so drawGradientRect and
     * drawTexturedQuad build into it and submit through tessellator; a second begin on it before
     * the first draw would collide.
     */
    private static final Minecraft minecraft = Minecraft.func_71410_x();
    private static final BufferBuilder bufferBuilder = Tessellator.func_178181_a().func_178180_c();
    private static final Tessellator tessellator = Tessellator.func_178181_a();
    public static final HashMap<Integer, Integer> colorCache = new HashMap<>();
    private static Vector3d cameraPos;

    /**
     * Switches blending to source alpha over one minus source alpha, the usual mix for translucent
     * colours, and leaves it on for the caller to turn off.
     */
    public static void enableBlendState() {
        GlStateManager.func_227621_I_();
        GlStateManager.func_227740_m_();
        GlStateManager.func_227676_b_(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    public static Color rainbowColor(final int offset, final float saturation, final float brightness) {
        // Time advances one step per 16 ms and wraps at 1000 steps, so the hue cycles every 16
        // seconds; an offset of 1600 ms shifts the hue by 0.1 of the circle.
        double time = Math.ceil((System.currentTimeMillis() + offset) / 16.0);
        time %= 1000;
        return Color.getHSBColor((float) (time / 1000.0), saturation, brightness);
    }

    /**
     * The colour fades horizontally: the right edge gets startColor and the left edge endColor.
     */
    public static void drawGradientRect(final double left, final double top, final double right, final double bottom, final int startColor, final int endColor) {
        RenderSystem.disableTexture();
        RenderSystem.enableBlend();
        RenderSystem.disableAlphaTest();
        RenderSystem.defaultBlendFunc();
        // Without smooth shading the quad would take a single colour instead of the gradient.
        RenderSystem.shadeModel(GL11.GL_SMOOTH);

        // The four vertices below must stay one quad.
        bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
        // Each channel is a byte of the ARGB int scaled to 0 to 1; for 0x80FF8000 alpha is about
        // 0.5, red 1, green about 0.5 and blue 0.
        final float a1 = (float) (startColor >> 24 & 255) / 255.0F;
        final float r1 = (float) (startColor >> 16 & 255) / 255.0F;
        final float g1 = (float) (startColor >> 8 & 255) / 255.0F;
        final float b1 = (float) (startColor & 255) / 255.0F;
        final float a2 = (float) (endColor >> 24 & 255) / 255.0F;
        final float r2 = (float) (endColor >> 16 & 255) / 255.0F;
        final float g2 = (float) (endColor >> 8 & 255) / 255.0F;
        final float b2 = (float) (endColor & 255) / 255.0F;
        bufferBuilder.func_225582_a_(right, top, 0.0D).func_227885_a_(r1, g1, b1, a1).func_181675_d();
        bufferBuilder.func_225582_a_(left, top, 0.0D).func_227885_a_(r2, g2, b2, a2).func_181675_d();
        bufferBuilder.func_225582_a_(left, bottom, 0.0D).func_227885_a_(r2, g2, b2, a2).func_181675_d();
        bufferBuilder.func_225582_a_(right, bottom, 0.0D).func_227885_a_(r1, g1, b1, a1).func_181675_d();
        // The state is set back only after this draw, because the quad is rendered with whatever
        // state is current when the tessellator submits it.
        tessellator.func_78381_a();
        RenderSystem.shadeModel(GL11.GL_FLAT);
        RenderSystem.disableBlend();
        RenderSystem.enableAlphaTest();
        RenderSystem.enableTexture();
    }

    /**
     * Scales the all Matrices to fit into the new scale
     * @param scale new size of everything
     */
    public static void applyGuiScale(int scale) {
        // Sets the window's GUI scale to the given value, then rebuilds the projection and
        // modelview for it; callers can undo it with updateGuiScale.
        MainWindow mainWindow = Minecraft.func_71410_x().func_228018_at_();
        mainWindow.func_216525_a(scale);
        // Only depth is cleared, not colour.
        RenderSystem.clear(GL11.GL_DEPTH_BUFFER_BIT, Minecraft.field_142025_a);

        // Projection is set first and the mode then returns to modelview, so later transforms
        // apply there; the -2000 z shift sits within the 1000 to 30000 depth range passed above.
        GlStateManager.func_227768_x_(GL11.GL_PROJECTION);
        GlStateManager.func_227625_M_();
        GlStateManager.func_227633_a_(0.0D, mainWindow.func_198107_o(), mainWindow.func_198087_p(), 0.0D, 1000.0D, 30000.0D);
        GlStateManager.func_227768_x_(GL11.GL_MODELVIEW);
        GlStateManager.func_227625_M_();
        GlStateManager.func_227688_c_(0.0F, 0.0F, -2000.0F);
    }


    /**
     * Scales a position by the window's gui scale, relative to a gui scale of 3
     * @param x pixelsize in x
     * @param y pixelsize y
     * @return scaled position
     */
    @SuppressWarnings("IntegerDivisionInFloatingPointContext")
    public static Vector2f scaleToGui(double x, double y) {
        // Dividing by 3 makes a scale of 3 leave values unchanged, and a scale of 2 maps 30 to 20.
        // The scale is the window's own, so the automatic setting 0 counts as the scale it picks.
        int scaleFactor = (int) minecraft.func_228018_at_().func_198100_s();
        return new Vector2f((float) (x * scaleFactor / 3), (float) (y * scaleFactor / 3));
    }

    /**
     * Does the same rebuild as applyGuiScale, but the scale comes from the window computed with
     * two client values instead of a parameter, which returns the window to the scale those values
     * give.
     */
    public static void updateGuiScale() {
        MainWindow mainWindow = Minecraft.func_71410_x().func_228018_at_();
        int scale = mainWindow.func_216521_a(minecraft.field_71474_y.field_74335_Z, minecraft.func_211821_e());
        mainWindow.func_216525_a(scale);
        RenderSystem.clear(GL11.GL_DEPTH_BUFFER_BIT, Minecraft.field_142025_a);

        GlStateManager.func_227768_x_(GL11.GL_PROJECTION);
        GlStateManager.func_227625_M_();
        GlStateManager.func_227633_a_(0.0D, mainWindow.func_198107_o(), mainWindow.func_198087_p(), 0.0D, 1000.0D, 30000.0D);
        GlStateManager.func_227768_x_(GL11.GL_MODELVIEW);
        GlStateManager.func_227625_M_();
        GlStateManager.func_227688_c_(0.0F, 0.0F, -2000.0F);
    }

    /**
     * Draws a rounded rectangle with the shader program.
     * @param x      The x position.
     * @param y      The y position.
     * @param width  The width.
     * @param height The height.
     * @param radius The corner radius.
     * @param color  The ARGB color.
     */
    public static void drawRoundedRectShader(double x, double y, final double width, final double height, final double radius, final int color) {
        // Converts every GUI measure to the window's pixel units by multiplying by its scale
        // factor before passing it to the shader program, then draws a plain quad over the rect.
        GL11.glPushMatrix();
        GlStateManager.func_227740_m_();

        Shaders.defaultProgram.use();
        // The y uniform is measured from the opposite edge: the window value minus the rect's
        // bottom in scaled units; with scale 2, y 10, height 20 and a window value of 480 it is
        // 480 - 40 - 20 = 420.
        Shaders.defaultProgram.setUniformFloatVec("location", (float) (x * minecraft.func_228018_at_().func_198100_s()),
                (float) (minecraft.func_228018_at_().func_198091_l() - height * minecraft.func_228018_at_().func_198100_s() - y * minecraft.func_228018_at_().func_198100_s()));
        Shaders.defaultProgram.setUniformDoubles("rectSize", width * minecraft.func_228018_at_().func_198100_s(), height * minecraft.func_228018_at_().func_198100_s());
        Shaders.defaultProgram.setUniformDoubles("radius", radius * minecraft.func_228018_at_().func_198100_s());
        Shaders.defaultProgram.setUniformInts("blur", 0);
        Shaders.defaultProgram.setUniformFloats("color", ColorUtils.toFloatArray(color));
        // The quad only supplies the covered area; the uniforms set above, while the program is in
        // use, decide what is drawn inside it, so the unbind must wait until after this draw.
        drawTexturedQuad(((float) x), ((float) y), ((float) width), ((float) height), GL11.GL_QUADS);
        Shaders.defaultProgram.unbind();

        GlStateManager.func_227737_l_();
        GL11.glPopMatrix();

    }

    /**
     * The current GL colour multiplies the texture, so the given ARGB tints it and its alpha fades
     * it.
     */
    public static void drawColoredTexture(ResourceLocation resourceLocation, float x, float y, float width, float height, int color) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        GL11.glShadeModel(GL11.GL_SMOOTH);
        float[] col = ColorUtils.toFloatArray(color);
        GL11.glColor4f(col[0], col[1], col[2], col[3]);
        minecraft.func_110434_K().func_110577_a(resourceLocation);
        drawTexturedQuad(x, y, width, height, GL11.GL_QUADS);
        GL11.glShadeModel(GL11.GL_FLAT);
        RenderSystem.disableBlend();
        // Resetting to opaque white keeps the tint from carrying into later draws that rely on the
        // current colour.
        GL11.glColor4f(1F, 1F, 1F, 1F);
    }

    /**
     * Two filled polygons, one in the given colour and one brighter, are each traced again with a
     * one-pixel line strip to smooth their edges, all with texturing off.
     */
    public static void drawBevelTriangle(float x, float y, float width, float height, Color color) {
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        setupLineState(1);
        // The rotation is about the origin, not about x and y, so the given coordinates are placed
        // in the rotated frame.
        GL11.glRotatef(270, 0, 0, 1);
        GL11.glBegin(GL11.GL_POLYGON);
        setGlColor(color.getRGB());
        GL11.glVertex2f(x, y - 2);
        GL11.glVertex2f(x + width, y + height);
        GL11.glVertex2f(x + width, y);
        GL11.glVertex2f(x, y - 2);
        GL11.glEnd();

        // The second face shares the edge at x + width and extends to x + width * 2, drawn
        // brighter to read as a bevel.
        GL11.glBegin(GL11.GL_POLYGON);
        setGlColor(color.brighter().getRGB());
        GL11.glVertex2f(x + width, y + 2);
        GL11.glVertex2f(x + width, y + height);
        GL11.glVertex2f(x + width * 2, y - 2);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();

        // The outlines repeat the polygon vertices so the smoothed lines cover the filled edges.
        GL11.glBegin(GL11.GL_LINE_STRIP);
        setGlColor(color.getRGB());
        GL11.glVertex2f(x, y - 2);
        GL11.glVertex2f(x + width, y + height);
        GL11.glVertex2f(x + width, y);
        GL11.glVertex2f(x, y - 2);
        GL11.glEnd();

        GL11.glBegin(GL11.GL_LINE_STRIP);
        setGlColor(color.brighter().getRGB());
        GL11.glVertex2f(x + width, y);
        GL11.glVertex2f(x + width, y + height);
        GL11.glVertex2f(x + width * 2, y - 2);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
        restoreGlState();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glRotatef(-270, 0, 0, 1);
        GL11.glPopMatrix();
    }

    /**
     * Only the alpha of the given colour is used; red, green and blue are held at 1 so the texture
     * keeps its own colours and is only faded.
     */
    public static void drawTextureAlpha(ResourceLocation resourceLocation, float x, float y, float width, float height, int color) {
        GL11.glPushMatrix();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        GL11.glShadeModel(GL11.GL_SMOOTH);
        float[] col = ColorUtils.toFloatArray(color);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, col[3]);
        minecraft.func_110434_K().func_110577_a(resourceLocation);
        drawTexturedQuad(x, y, width, height, GL11.GL_QUADS);
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glColor4f(1F, 1F, 1F, 1F);
        GL11.glPopMatrix();

    }

    /**
     * Draws the texture over the quad at its own colours, modulated by whatever GL colour is
     * current on entry; the colour is reset to white afterwards.
     */
    public static void drawTexture(ResourceLocation resourceLocation, float x, float y, float width, float height) {
        GL11.glPushMatrix();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        GL11.glShadeModel(GL11.GL_SMOOTH);
        minecraft.func_110434_K().func_110577_a(resourceLocation);
        drawTexturedQuad(x, y, width, height, GL11.GL_QUADS);
        GL11.glShadeModel(GL11.GL_FLAT);
        RenderSystem.disableBlend();
        GL11.glColor4f(1F, 1F, 1F, 1F);
        GL11.glPopMatrix();
    }


    /**
     * Undoes setupLineState's alpha test, depth mask and line smoothing; blending and line width
     * are left as setupLineState set them.
     */
    public static void restoreGlState() {
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
    }

    /**
     * Prepares smoothed, alpha-blended lines that do not write depth, so overlapping lines do not
     * hide each other; pair it with restoreGlState.
     */
    public static void setupLineState(float lineWidth) {
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glLineWidth(lineWidth);
    }


    /**
     * Texture coordinate (0,0) is placed at (x, y) and (1,1) at the opposite corner, so the whole
     * bound texture is stretched across the rect; glType decides how the four vertices are joined.
     */
    public static void drawTexturedQuad(float x, float y, float width, float height, int glType) {
        bufferBuilder.func_181668_a(glType, DefaultVertexFormats.field_181707_g);
        bufferBuilder.func_225582_a_(x, y, 0.0D).func_225583_a_(0.0F, 0.0F).func_181675_d();
        bufferBuilder.func_225582_a_(x, y + height, 0.0D).func_225583_a_(0, 1).func_181675_d();
        bufferBuilder.func_225582_a_(x + width, y + height, 0.0D).func_225583_a_(1, 1).func_181675_d();
        bufferBuilder.func_225582_a_(x + width, y, 0.0D).func_225583_a_(1, 0).func_181675_d();
        tessellator.func_78381_a();
    }

    /**
     * Scaling happens about the box centre: for a box at (10,10) sized 20 by 20 with scale 2, the
     * centre is (20,20) and the corner (10,10) maps to (0,0). It changes the current matrix
     * without pushing, so the caller must push and pop.
     */
    public static void scaleAboutCenter(float boundingX, float boundingY, float boundingWidth, float boundingHeight, float scale) {
        GL11.glTranslatef(boundingX + boundingWidth / 2, boundingY + boundingHeight / 2, 0.0f);
        GL11.glScalef(scale, scale, 1f);
        GL11.glTranslatef(-boundingX - boundingWidth / 2, -boundingY - boundingHeight / 2, 0.0f);
    }

    /**
     * Draws the entity's box as twelve edges: two closed rectangles for bottom and top, then four
     * vertical lines.
     */
    public static void drawEntityHitbox(final Entity entity, final int color) {
        final float partialTicks = minecraft.func_184121_ak();

        // Each axis mixes the entity's current coordinate with the stored field by the partial
        // tick, so the box follows the entity smoothly between ticks.
        final double posX = AnimationUtil.lerp(entity.func_226277_ct_(), entity.field_70142_S, partialTicks);
        final double posY = AnimationUtil.lerp(entity.func_226278_cu_(), entity.field_70137_T, partialTicks);
        final double posZ = AnimationUtil.lerp(entity.func_226281_cx_(), entity.field_70136_U, partialTicks);

        Vector3d mainPosition = minecraft.func_175598_ae().field_217783_c.func_216785_c();

        // The box is always 0.6 wide on x and z, centred on the entity; only its height comes from
        // the entity.
        AxisAlignedBB entityBox = new AxisAlignedBB(posX - 0.3, posY, posZ - 0.3, posX + 0.3,
                posY + entity.func_213302_cg(), posZ + 0.3);
        // Subtracting mainPosition makes every corner relative to that point, the frame the
        // vertices are drawn in.
        entityBox = entityBox.func_72317_d(-mainPosition.field_72450_a, -mainPosition.field_72448_b, -mainPosition.field_72449_c);

        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // With the depth test off the outline is drawn over everything already on screen, whatever
        // its depth.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(1.5f);
        float[] col = ColorUtils.toFloatArray(color);
        GL11.glColor4f(col[0], col[1], col[2], col[3]);

        final Tessellator tessellator = Tessellator.func_178181_a();
        final BufferBuilder bufferBuilder = tessellator.func_178180_c();
        // The fifth vertex repeats the first to close the bottom rectangle, and the next strip
        // does the same for the top.
        bufferBuilder.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181705_e);
        bufferBuilder.func_225582_a_(entityBox.field_72340_a, entityBox.field_72338_b, entityBox.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72336_d, entityBox.field_72338_b, entityBox.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72336_d, entityBox.field_72338_b, entityBox.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72340_a, entityBox.field_72338_b, entityBox.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72340_a, entityBox.field_72338_b, entityBox.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        tessellator.func_78381_a();

        bufferBuilder.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181705_e);
        bufferBuilder.func_225582_a_(entityBox.field_72340_a, entityBox.field_72337_e, entityBox.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72336_d, entityBox.field_72337_e, entityBox.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72336_d, entityBox.field_72337_e, entityBox.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72340_a, entityBox.field_72337_e, entityBox.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72340_a, entityBox.field_72337_e, entityBox.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        tessellator.func_78381_a();

        // Eight vertices give the four vertical edges as pairs.
        bufferBuilder.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181705_e);
        bufferBuilder.func_225582_a_(entityBox.field_72340_a, entityBox.field_72338_b, entityBox.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72340_a, entityBox.field_72337_e, entityBox.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72336_d, entityBox.field_72338_b, entityBox.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72336_d, entityBox.field_72337_e, entityBox.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72336_d, entityBox.field_72338_b, entityBox.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72336_d, entityBox.field_72337_e, entityBox.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72340_a, entityBox.field_72338_b, entityBox.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(entityBox.field_72340_a, entityBox.field_72337_e, entityBox.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        tessellator.func_78381_a();
        GL11.glColor4f(col[0], col[1], col[2], col[3]);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glPopMatrix();
    }

    /**
     * Draws a two-line chevron at (x, y) rotated by angle degrees; the colour set here is still
     * current when the method returns.
     */
    public static void drawArrow(final float x, final float y, final float size, final float angle, final int color, final float thickness) {
        final float a = (float) (color >> 24 & 255) / 255.0F;
        final float r = (float) (color >> 16 & 255) / 255.0F;
        final float g = (float) (color >> 8 & 255) / 255.0F;
        final float b = (float) (color & 255) / 255.0F;

        GL11.glPushMatrix();
        GL11.glColor4f(r, g, b, a);
        GL11.glTranslatef(x, y, 0.0f);
        // Translating to (x, y), rotating and translating back turns the chevron about its own
        // point; the extra 180 degrees means angle 0 points the tip toward negative x.
        GL11.glRotatef(180.0F + angle, 0.0f, 0.0f, 1.0f);
        GL11.glTranslatef(-x, -y, 0.0f);

        // The colour set above is still current on return.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(thickness);
        GL11.glBegin(GL11.GL_LINES);
        // The lines run from (x, y - size) and (x, y + size) to a shared tip at (x + size, y).
        GL11.glVertex2f(x, y - size);
        GL11.glVertex2f(x + size, y);
        GL11.glVertex2f(x, y + size);
        GL11.glVertex2f(x + size, y);
        GL11.glEnd();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Splits ARGB into floats for the GL colour; setColor(-1) gives all bytes 255, which is opaque
     * white.
     */
    public static void setColor(int color) {
        float r = (float) (color >> 16 & 255) / 255.0F;
        float g = (float) (color >> 8 & 255) / 255.0F;
        float b = (float) (color & 255) / 255.0F;
        float a = (float) (color >> 24 & 255) / 255.0F;
        GL11.glColor4f(r, g, b, a);
    }

    /**
     * Creates a texture id, binds it, uploads the image as level 0 and returns the id with texture
     * 0 bound again; the caller owns the returned id.
     */
    public static int uploadTexture(BufferedImage bufferedImage) {
        int textureId = GlStateManager.func_227622_J_();
        GlStateManager.func_227760_t_(textureId);
        int width = bufferedImage.getWidth();
        int height = bufferedImage.getHeight();
        int[] rgbArray = new int[width * height];
        bufferedImage.getRGB(0, 0, width, height, rgbArray, 0, width);
        ByteBuffer buffer = BufferUtils.createByteBuffer(width * height * 4);
        // ARGB pixels are written as RGBA bytes
        for (int rgbPixel : rgbArray) {
            // A pixel 0x80FF0000 becomes the bytes FF 00 00 80, red, green, blue, then alpha.
            buffer.put((byte) (rgbPixel >> 16 & 0xFF)).put((byte) (rgbPixel >> 8 & 0xFF)).put((byte) (rgbPixel & 0xFF)).put((byte) (rgbPixel >> 24 & 255));
        }
        // Flipping sets the limit to the bytes written and the position back to 0; without it GL
        // would read from the end of the buffer.
        buffer.flip();
        // RGBA bytes match the byte order written above, with rows in the top-to-bottom order
        // getRGB returns.
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
        // The default min filter expects mipmaps, and only level 0 is uploaded.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        // Binding 0 keeps later texture calls from changing the new texture.
        GlStateManager.func_227760_t_(0);
        return textureId;
    }

    /**
     * Outlines any box the same way as drawEntityHitbox, with blending on so translucent colours
     * mix with the scene.
     */
    public static void drawBoundingBox(AxisAlignedBB bb, int color) {
        final Vector3d mainPosition = minecraft.func_175598_ae().field_217783_c.func_216785_c();
        // The box is moved by minus mainPosition so its corners are in the same frame as
        // drawEntityHitbox uses.
        bb = bb.func_72317_d(-mainPosition.field_72450_a, -mainPosition.field_72448_b, -mainPosition.field_72449_c);
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(1.5f);
        final float[] col = ColorUtils.toFloatArray(color);
        GL11.glColor4f(col[0], col[1], col[2], col[3]);
        final Tessellator tessellator = Tessellator.func_178181_a();
        final BufferBuilder bufferBuilder = tessellator.func_178180_c();
        bufferBuilder.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181705_e);
        bufferBuilder.func_225582_a_(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        tessellator.func_78381_a();
        bufferBuilder.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181705_e);
        bufferBuilder.func_225582_a_(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        tessellator.func_78381_a();
        bufferBuilder.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181705_e);
        bufferBuilder.func_225582_a_(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        bufferBuilder.func_225582_a_(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_227885_a_(col[0], col[1], col[2], col[3]).func_181675_d();
        tessellator.func_78381_a();
        GL11.glColor4f(col[0], col[1], col[2], col[3]);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * The box built from a block position spans that one block, so the outline traces its edges.
     */
    public static void drawBlockOutline(final BlockPos blockPos, final int color) {
        drawBoundingBox(new AxisAlignedBB(blockPos), color);
    }

    /**
     * Ends with the GL colour at opaque white so later draws are not tinted.
     */
    public static void resetRenderState() {
        GlStateManager.func_227619_H_();
        GlStateManager.func_227737_l_();
        setColor(-1);
    }

    /**
     * Sets depth writes, flat shading, face culling, alpha test and texturing on and blending off,
     * the state world drawing expects after GUI or line work.
     */
    public static void restoreWorldState() {
        RenderSystem.depthMask(true);
        GL11.glShadeModel(GL11.GL_FLAT);
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        RenderSystem.disableBlend();
        RenderSystem.enableTexture();
    }

    /**
     * Issues the same quad and texture layout as drawTexturedQuad through immediate-mode calls,
     * without touching the shared builder.
     */
    public static void drawQuadImmediate(float x, float y, float width, float height) {
        GL30.glBegin(GL11.GL_QUADS);
        GL30.glTexCoord2d(0, 0);
        GL30.glVertex2d(x, y);
        GL30.glTexCoord2d(0, 1);
        GL30.glVertex2d(x, y + height);
        GL30.glTexCoord2d(1, 1);
        GL30.glVertex2d(x + width, y + height);
        GL30.glTexCoord2d(1, 0);
        GL30.glVertex2d(x + width, y);
        GL30.glEnd();
    }

    /**
     * Draws a durability bar and a count or label over an item slot at the given position.
     */
    public static void renderItemOverlay(FontRenderer fr, ItemStack stack, int xPosition, int yPosition,
                                         @Nullable String text) {
        // Everything below is skipped when the first check on the stack is true.
        if (!stack.func_190926_b()) {
            if (stack.func_77951_h()) {
                RenderSystem.disableTexture();
                RenderSystem.disableAlphaTest();
                RenderSystem.disableBlend();
                float damage = (float) stack.func_77952_i();
                float maxDamage = (float) stack.func_77958_k();
                float durability = Math.max(0.0F, (maxDamage - damage) / maxDamage);
                // With damage 25 of 100 the width is 13 - 3.25 = 9.75, rounded to 10, so the bar
                // reaches xPosition + 10.
                int barWidth = Math.round(13.0F - damage * 13.0F / maxDamage);
                // durability / 3 runs from 0 at no durability left to 1/3 at full, and is passed
                // as the first value to the colour helper.
                int barColor = MathHelper.func_181758_c(durability / 3.0F, 1.0F, 1.0F);
                // A black strip 11 wide and 2 tall sits under a coloured strip 1 tall;
                // drawRectangle orders the corners itself.
                drawRectangle(xPosition + 2, yPosition + 13, xPosition + 13, yPosition + 15, new Color(0, 0, 0, 255).getRGB());
                drawRectangle(xPosition + 2, yPosition + 13, xPosition + barWidth, yPosition + 14, new Color(barColor >> 16 & 255, barColor >> 8 & 255, barColor & 255, 255).getRGB());
                RenderSystem.enableBlend();
                RenderSystem.enableAlphaTest();
                RenderSystem.enableTexture();
            }

            // Text is drawn when the count differs from 1 or a label is given, and a given label
            // replaces the count.
            if (stack.func_190916_E() != 1 || text != null) {
                String countText = text == null ? String.valueOf( stack.func_190916_E()) : text;
                // The font draws through the GL matrix, so the text is raised by 200 there.
                RenderSystem.pushMatrix();
                RenderSystem.translatef(0.0F, 0.0F, 200.0F);
                final FontRenderer2 font = FontHolder.getTextFont();
                // The text is right-aligned by fr's width ending at xPosition + 17; a width of 6
                // starts it at xPosition + 11, while the drawing itself uses the other font.
                font.drawString(countText, xPosition + 19 - 2 - fr.func_78256_a(countText), yPosition + 6 + 3,
                        16777215);
                RenderSystem.popMatrix();

            }
        }
    }

    /**
     * Sets untextured, blended, smooth-shaded drawing with no culling and no depth writes; none of
     * this is undone here.
     */
    public static void setupItemState() {
        RenderSystem.disableTexture();
        RenderSystem.enableBlend();
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();
        GL11.glShadeModel(GL11.GL_SMOOTH);
        RenderSystem.depthMask(false);

    }

    /**
     * Renders the baked model into a 16 by 16 slot whose top-left is at the given position.
     */
    public static void renderItemModel(ItemStack stack, int xPosition, int yPosition, IBakedModel bakedmodel) {
        RenderSystem.pushMatrix();
        RenderSystem.enableRescaleNormal();
        RenderSystem.color4f(1F,1F,1F,1F);
        // Moving to the slot centre, flipping y and scaling by 16 makes one model unit span the
        // 16-pixel slot with model up facing screen up.
        RenderSystem.translatef(xPosition + 8F, yPosition + 8F, 0F);
        RenderSystem.scalef(1F,-1F,1F);
        RenderSystem.scalef(16F, 16F, 16F);
        MatrixStack matrixstack = new MatrixStack();
        IRenderTypeBuffer.Impl renderTypeBuffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        // The lighting call before the draw and the one after the flush are both taken only when
        // the model's flag is false, so they always run as a pair.
        boolean gui3dLighting = !bakedmodel.func_230044_c_();

        if (gui3dLighting)
        {
            RenderHelper.func_227783_c_();
        }

        minecraft.func_175599_af().func_229111_a_(stack, ItemCameraTransforms.TransformType.GUI, false, matrixstack, renderTypeBuffer, 15728880, OverlayTexture.field_229196_a_, bakedmodel);
        // The buffer is finished before the second lighting call so it pairs with the first, as
        // both depend on the same flag.
        renderTypeBuffer.func_228461_a_();

        if (gui3dLighting)
        {
            RenderHelper.func_227784_d_();
        }
        RenderSystem.disableRescaleNormal();
        RenderSystem.popMatrix();
    }

    /**
     * Splits ARGB into floats in the same way as setColor and sets them as the GL colour.
     */
    public static void setGlColor(int color) {
        float a = (float) (color >> 24 & 255) / 255.0F;
        float r = (float) (color >> 16 & 255) / 255.0F;
        float g = (float) (color >> 8 & 255) / 255.0F;
        float b = (float) (color & 255) / 255.0F;
        GL11.glColor4f(r, g, b, a);
    }

    /**
     * Fills the rect with one ARGB colour; the corners may be given in either order.
     */
    public static void drawMatrixRect(int left, int top, int right, int bottom, int color)
    {
        // After both swaps left is never less than right and top never less than bottom.
        if (left < right) {
            int temp = left;
            left = right;
            right = temp;
        }

        if (top < bottom)
        {
            int temp = top;
            top = bottom;
            bottom = temp;
        }
        MatrixStack matrixStack = new MatrixStack();
        // The matrix comes from a new stack, so vertices get no pose transform beyond the GL
        // matrix already current.
        Matrix4f matrix4f = matrixStack.func_227866_c_().func_227870_a_();
        float alpha = (float)(color >> 24 & 255) / 255.0F;
        float red = (float)(color >> 16 & 255) / 255.0F;
        float green = (float)(color >> 8 & 255) / 255.0F;
        float blue = (float)(color & 255) / 255.0F;
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        RenderSystem.enableBlend();
        RenderSystem.disableTexture();
        RenderSystem.defaultBlendFunc();

        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
        bufferbuilder.func_227888_a_(matrix4f, (float)left, (float)bottom, 0.0F).func_227885_a_(red, green, blue, alpha).func_181675_d();
        bufferbuilder.func_227888_a_(matrix4f, (float)right, (float)bottom, 0.0F).func_227885_a_(red, green, blue, alpha).func_181675_d();
        bufferbuilder.func_227888_a_(matrix4f, (float)right, (float)top, 0.0F).func_227885_a_(red, green, blue, alpha).func_181675_d();
        bufferbuilder.func_227888_a_(matrix4f, (float)left, (float)top, 0.0F).func_227885_a_(red, green, blue, alpha).func_181675_d();
        bufferbuilder.func_178977_d();
        WorldVertexBufferUploader.func_181679_a(bufferbuilder);
        RenderSystem.enableTexture();
        RenderSystem.disableBlend();
    }

    /**
     * Fills a rect with one ARGB colour inside its own GL matrix push and pop; corners may be
     * given in either order.
     */
    public static void drawRectangle(double left, double top, double right, double bottom, int color) {
        GL11.glPushMatrix();
        // After both swaps left is never less than right and top never less than bottom, so the
        // vertex order below is the same for any input.
        if (left < right) {
            double temp = left;
            left = right;
            right = temp;
        }

        if (top < bottom) {
            final double temp = top;
            top = bottom;
            bottom = temp;
        }


        float alpha = (float) (color >> 24 & 0xFF) / 255.0f;
        float red = (float) (color >> 16 & 0xFF) / 255.0f;
        float green = (float) (color >> 8 & 0xFF) / 255.0f;
        float blue = (float) (color & 0xFF) / 255.0f;
        BufferBuilder vertexbuffer = Tessellator.func_178181_a().func_178180_c();
        RenderSystem.enableBlend();
        RenderSystem.disableTexture();
        RenderSystem.defaultBlendFunc();
        vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
        vertexbuffer.func_225582_a_(left, bottom, 0.0).func_227885_a_(red, green, blue, alpha).func_181675_d();
        vertexbuffer.func_225582_a_(right, bottom, 0.0).func_227885_a_(red, green, blue, alpha).func_181675_d();
        vertexbuffer.func_225582_a_(right, top, 0.0).func_227885_a_(red, green, blue, alpha).func_181675_d();
        vertexbuffer.func_225582_a_(left, top, 0.0).func_227885_a_(red, green, blue, alpha).func_181675_d();
        // The build is finished and handed to the uploader here, so it must not overlap another
        // build on the same shared builder.
        vertexbuffer.func_178977_d();
        WorldVertexBufferUploader.func_181679_a(vertexbuffer);
        RenderSystem.enableTexture();
        RenderSystem.disableBlend();
        GL11.glPopMatrix();
    }

}
