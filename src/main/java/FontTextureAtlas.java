/*
 * Builds the glyph atlas in three steps that must run in order. First, generateAtlas measures
 * every character, sizes a square image and draws each glyph in white into its own cell. Next,
 * uploadTexture turns that image into a GPU texture. After that, bindTexture must be called before
 * drawChar. drawChar emits one textured, coloured quad per call and returns how far the caller
 * should move right.
 */
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldVertexBufferUploader;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.NativeImage;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.vector.Matrix4f;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Renders a character set into one square texture and draws single glyphs from it. Per glyph,
 * a ValueBox holds its cell's place and size.
 */
public class FontTextureAtlas {
    private int textureSize;
    /**
     * Stays -1 until generateAtlas runs; it then holds the tallest cell height over all glyphs.
     */
    private int lineHeight = -1;
    private final Font font;
    private boolean antiAlias;
    private boolean fractionalMetrics;
    /**
     * Only characters passed to generateAtlas have entries; for any other character drawChar and
     * getCharWidth return 0.
     */
    private HashMap<Character, ValueBox> charMap = new HashMap<>();
    private BufferedImage image;
    private DynamicTexture texture;

    public FontTextureAtlas(Font font, boolean antiAlias, boolean fractionalMetrics) {
        this.font = font;
        this.antiAlias = antiAlias;
        this.fractionalMetrics = fractionalMetrics;
    }

    /**
     * The first loop finds the widest and tallest single-glyph bounds, which size the square
     * texture; the second loop lays out the glyphs in rows.
     */
    public void generateAtlas(char[] chars) {
        double charWidth = -1.0;
        double charHeight = -1.0;
        AffineTransform affinetransform = new AffineTransform();
        FontRenderContext frc = new FontRenderContext(affinetransform, this.antiAlias, this.fractionalMetrics);

        for (int i = 0; i < chars.length; ++i) {
            Rectangle2D rect = this.font.getStringBounds(Character.toString(chars[i]), frc);
            double width = rect.getWidth();
            double height = rect.getHeight();
            if (charWidth < width) {
                charWidth = width;
            }

            if (charHeight < height) {
                charHeight = height;
            }
        }

        charWidth += 2.0;
        charHeight += 2.0;
        double boxSideLenBig = charWidth;
        double boxSideLenSmall = charHeight;
        double bigArea = boxSideLenBig * boxSideLenBig * (double)chars.length;
        double smallArea = boxSideLenSmall * boxSideLenSmall * (double)chars.length;
        // Both terms reduce to ceil(sqrt(count)), so the value counts cells per side: 95 glyphs
        // with widest 10 and tallest 12 become cells of 12 and 14, sqrt(95) = 9.75 rounds up to
        // 10, and textureSize = ceil(10 * 14) + 1 = 141.
        double maxArea = Math.max(Math.ceil(Math.sqrt(bigArea) / boxSideLenBig), Math.ceil(Math.sqrt(smallArea) / boxSideLenSmall));
        this.textureSize = (int)Math.ceil(maxArea * Math.max(boxSideLenBig, boxSideLenSmall)) + 1;
        // TYPE_INT_ARGB keeps the alpha of the transparent fill below.
        this.image = new BufferedImage(this.textureSize, this.textureSize, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = this.image.createGraphics();
        g.setFont(this.font);
        // The background is transparent white and the glyphs are opaque white, so drawChar's
        // vertex colour alone decides the final tint.
        g.setColor(new Color(255, 255, 255, 0));
        g.fillRect(0, 0, this.textureSize, this.textureSize);
        g.setColor(Color.white);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, this.fractionalMetrics ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, this.antiAlias ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, this.antiAlias ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        FontMetrics fontMetrics = g.getFontMetrics();
        // Height of the tallest glyph in the current row
        int fontHeight = 0;
        float offsetX = 0.0F;
        // Row tops start one pixel down; each wrap moves down by the tallest cell of the row just
        // finished.
        int offsetY = 1;

        for (int i = 0; i < chars.length; ++i) {
            ValueBox newIcon = new ValueBox();
            Rectangle2D.Float charBounds = (Rectangle2D.Float)fontMetrics.getStringBounds(Character.toString(chars[i]), g);
            // Each cell is 8 wider than the glyph's bounds; drawChar later subtracts those 8 again
            // to get the advance.
            newIcon.width = (float)(charBounds.getWidth() + 8.0);
            newIcon.height = charBounds.getBounds().height;
            // A glyph whose cell would reach or pass the right edge starts a new row at x 0.
            if (offsetX + newIcon.width >= this.textureSize) {
                offsetX = 0.0F;
                offsetY += fontHeight;
                fontHeight = 0;
            }

            newIcon.x = offsetX;
            newIcon.y = offsetY;
            if (newIcon.height > this.lineHeight) {
                this.lineHeight = newIcon.height;
            }

            if (newIcon.height > fontHeight) {
                fontHeight = newIcon.height;
            }

            // Glyphs are drawn 2 right of the cell's left edge, with the baseline one ascent below
            // the cell top, so the glyph sits inside its cell.
            g.drawString(Character.toString(chars[i]), offsetX + 2.0F, offsetY + fontMetrics.getAscent());
            offsetX += newIcon.width;
            this.charMap.put(chars[i], newIcon);
        }

    }

    /**
     * The atlas texture must already be bound; the quad is sent as its own draw call before this
     * returns.
     */
    public float drawChar(MatrixStack matrixStack, char ch, float x, float y, float red, float green, float blue, float alpha) {
        ValueBox chIcon = this.charMap.get(ch);
        if (chIcon == null) {
            return 0.0F;
        } else {
            // Pixel coordinates are divided by textureSize; the min values are the cell corner and
            // the max values are spans added to it, so a cell at x 28 and 16 wide in a 141 atlas
            // covers U from about 0.199 to 0.312.
            float charMinU = chIcon.x / (float)this.textureSize;
            float charMinV = (float)chIcon.y / (float)this.textureSize;
            float charMaxU = chIcon.width / (float)this.textureSize;
            float charMaxV = (float)chIcon.height / (float)this.textureSize;
            float charWidth = chIcon.width;
            float charHeight = (float)chIcon.height;
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder bufferRender = tessellator.func_178180_c();
            // The four vertices go bottom-left, bottom-right, top-right, top-left.
            bufferRender.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_227851_o_);
            Matrix4f matrix4f = matrixStack.func_227866_c_().func_227870_a_();
            bufferRender.func_227888_a_(matrix4f, x, y + charHeight, 0.0F).func_227885_a_(red, green, blue, alpha).func_225583_a_(charMinU, charMinV + charMaxV).func_181675_d();
            bufferRender.func_227888_a_(matrix4f, x + charWidth, y + charHeight, 0.0F).func_227885_a_(red, green, blue, alpha).func_225583_a_(charMinU + charMaxU, charMinV + charMaxV).func_181675_d();
            bufferRender.func_227888_a_(matrix4f, x + charWidth, y, 0.0F).func_227885_a_(red, green, blue, alpha).func_225583_a_(charMinU + charMaxU, charMinV).func_181675_d();
            bufferRender.func_227888_a_(matrix4f, x, y, 0.0F).func_227885_a_(red, green, blue, alpha).func_225583_a_(charMinU, charMinV).func_181675_d();
            bufferRender.func_178977_d();
            WorldVertexBufferUploader.func_181679_a(bufferRender);
            // Returns the cell width minus the 8 padding, which is the distance the next character
            // should start to the right.
            return charWidth - 8.0F;
        }
    }

    public void bindTexture() {
        // Requires a successful uploadTexture call; until then texture is null.
        RenderSystem.bindTexture(this.texture.func_110552_b());
    }

    public void unbindTexture() {
        RenderSystem.bindTexture(0);
    }

    /**
     * Encodes the image as PNG bytes, copies them into a direct buffer, flips the buffer for
     * reading and decodes it as a NativeImage. Any exception is printed and texture keeps its
     * previous value.
     */
    public void uploadTexture() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ImageIO.write(this.image, "png", baos);
            byte[] bytes = baos.toByteArray();
            ByteBuffer data = BufferUtils.createByteBuffer(bytes.length).put(bytes);
            data.flip();
            NativeImage nativeImage = NativeImage.func_195704_a(data);
            this.texture = new DynamicTexture(nativeImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAntiAlias() {
        return this.antiAlias;
    }

    public boolean isFractionalMetrics() {
        return this.fractionalMetrics;
    }

    public int getLineHeight() {
        return this.lineHeight;
    }

    public float getCharWidth(char c) {
        ValueBox chIcon = this.charMap.get(c);
        // Returns the full cell width, which includes the 8 padding that drawChar's return value
        // leaves out.
        return chIcon == null ? 0.0F : chIcon.width;
    }
}
