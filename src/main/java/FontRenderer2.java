/*
 * Renders text from font texture atlases and handles section-sign formatting codes for color,
 * bold, italic, underline and strikethrough. The public draw methods reset the style flags and set
 * alpha and shadow color. They then store a doubled cursor position and pass to
 * drawFormattedString, which reads each code, picks the atlas for the current style and draws
 * glyphs at 0.5 scale. drawDecorations draws underline and strikethrough quads and is the one step
 * that advances the cursor, so the return values come from the final cursor position. Style flags
 * and the cursor are instance fields shared by every call, and width measurement reads them.
 */
import static org.lwjgl.opengl.GL11.GL_LINEAR;
import static org.lwjgl.opengl.GL11.GL_ONE_MINUS_SRC_ALPHA;
import static org.lwjgl.opengl.GL11.GL_QUADS;
import static org.lwjgl.opengl.GL11.GL_SRC_ALPHA;
import static org.lwjgl.opengl.GL11.GL_TEXTURE_2D;
import static org.lwjgl.opengl.GL11.GL_TEXTURE_MAG_FILTER;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Font;
import java.io.ByteArrayInputStream;
import java.util.Locale;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldVertexBufferUploader;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.StringUtils;
import net.minecraft.util.math.vector.Matrix4f;

public class FontRenderer2 {
   /**
    * Pen position in doubled units, since glyphs are drawn under a 0.5 scale. The draw entry
    * points set it, and only drawDecorations advances it.
    */
   private float cursorX;
   private float cursorY;
   /**
    * Entries 0 to 15 are the sixteen formatting colors and 16 to 31 their shadow shades, each
    * packed as a 0xRRGGBB int.
    */
   private int[] colorCodes = new int[32];
   /**
    * Style flags stay set after a draw ends. Only resetStyles and formatting codes change them,
    * and getStringWidth and trimString read them through currentFont.
    */
   private boolean bold;
   private boolean italic;
   private boolean underline;
   private boolean strikethrough;
   /**
    * The four style atlases chosen by currentFont; fromFontBytes passes the same atlas for all
    * four.
    */
   private FontTextureAtlas plainFont;
   private FontTextureAtlas boldFont;
   private FontTextureAtlas italicFont;
   private FontTextureAtlas boldItalicFont;

   public FontRenderer2(FontTextureAtlas regularFont, FontTextureAtlas boldTypeface, FontTextureAtlas italicTypeface, FontTextureAtlas boldItalicTypeface) {
      this.plainFont = regularFont;
      this.boldFont = boldTypeface;
      this.italicFont = italicTypeface;
      this.boldItalicFont = boldItalicTypeface;

      // 16 formatting colours followed by their darker shadow variants
      for(int i = 0; i < 32; ++i) {
         // Bit 3 adds 85 to every channel and bits 2, 1 and 0 each add 170 to red, green and blue.
         // Example: i = 14 gives base 85, red 255, green 255, blue 85.
         int base = (i >> 3 & 1) * 85;
         int red = (i >> 2 & 1) * 170 + base;
         int green = (i >> 1 & 1) * 170 + base;
         int blue = (i & 1) * 170 + base;
         // Index 6 starts at red 170, green 170, blue 0 and becomes red 255. The i == 6 test only
         // matches the first half, so shadow entry 22 keeps red 170 before dividing.
         if (i == 6) {
            red += 85;
         }

         // Second half divides each channel by four: entry 22 ends as red 42, green 42, blue 0.
         if (i >= 16) {
            red /= 4;
            green /= 4;
            blue /= 4;
         }

         this.colorCodes[i] = (red & 255) << 16 | (green & 255) << 8 | blue & 255;
      }

   }

   /**
    * The style flags are reset first, so codes left over from an earlier string don't carry into
    * this one. With a shadow, the shadow pass is drawn 1 unit down and right before the main pass,
    * so the main text sits on top.
    */
   public float drawStringWithColors(String text, float x, float y, int color, int colorCodeIndex, boolean shadow) {
      this.resetStyles();
      float width;

      if (shadow) {
         width = this.renderStringWithColorsInternal(text, x + 1.0F, y + 1.0F, color, colorCodeIndex, true);
         // Each pass resets the cursor itself, so the larger of the two widths is returned.
         width = Math.max(width, this.renderStringWithColorsInternal(text, x, y, color, colorCodeIndex, false));
      } else {
         width = this.renderStringWithColorsInternal(text, x, y, color, colorCodeIndex, false);
      }

      return width;
   }


   /**
    * Draws the text four times in outlineColor, shifted half a unit left, right, up and down, then
    * once in the middle with -1, giving an outline around the center copy. The matrixStack
    * argument is not passed on.
    */
   public void drawOutlinedString(MatrixStack matrixStack, String text, double x, double y, int outlineColor) {
      this.drawCenteredString(StringUtils.func_76338_a(text), x - 0.5D, y, outlineColor);
      this.drawCenteredString(StringUtils.func_76338_a(text), x + 0.5D, y, outlineColor);
      this.drawCenteredString(StringUtils.func_76338_a(text), x, y - 0.5D, outlineColor);
      this.drawCenteredString(StringUtils.func_76338_a(text), x, y + 0.5D, outlineColor);
      this.drawCenteredString(StringUtils.func_76338_a(text), x, y, -1);
   }

   /**
    * Same two-pass scheme as drawStringWithColors, using a single color.
    */
   public float renderString(String text, float x, float y, int color, boolean shadow) {
      this.resetStyles();
      float width;

      if (shadow) {
         width = this.renderStringInternal(text, x + 1.0F, y + 1.0F, color, true);
         width = Math.max(width, this.renderStringInternal(text, x, y, color, false));
      } else {
         width = this.renderStringInternal(text, x, y, color, false);
      }

      return width;
   }

   public float drawCenteredShadowedString(String text, double x, double y, int color) {
      // Centers on (x, y) by subtracting half the measured width and half the font height before
      // drawing with a shadow.
      return this.renderString(text, (float)x - this.getStringWidth(text) / 2.0F, (float)y - (float)this.getFontHeight() / 2.0F, color, true);
   }


   private float renderStringInternal(String text, float x, float y, int color, boolean shadow) {
      if (text == null) {
         return 0.0F;
      } else {
         // If the mask finds no set alpha bits, the alpha byte is filled in. Otherwise a plain RGB
         // value would reach drawFormattedString with alpha 0 and draw nothing visible under
         // blending.
         if ((color & -67108864) == 0) {
            color |= -16777216;
         }

         if (shadow) {
            // Shadow color: the masked RGB bits are shifted right by two and the original alpha
            // byte is put back, giving a darker shade with the same opacity.
            color = (color & 16579836) >> 2 | color & -16777216;
         }

         // Coordinates are doubled here because drawing happens under a 0.5 scale, so the text
         // lands at the caller's (x, y).
         this.cursorX = x * 2.0F;
         this.cursorY = y * 2.0F;
         this.drawFormattedString(text, shadow, color);
         // The doubled end cursor is divided by four to give the returned width.
         return this.cursorX / 4.0F;
      }
   }



   private int renderStringWithColorsInternal(String text, float x, float y, int color, int colorCodeIndex, boolean shadow) {
      if (text == null) {
         return 0;
      } else {
         if ((color & -67108864) == 0) {
            color |= -16777216;
         }

         // colorCodeIndex gets the same alpha fill and shadow darkening as color. Its shadow form
         // takes its alpha from color.
         if ((colorCodeIndex & -67108864) == 0) {
            colorCodeIndex |= -16777216;
         }

         if (shadow) {
            color = (color & 16579836) >> 2 | color & -16777216;
         }

         if (shadow) {
            colorCodeIndex = (colorCodeIndex & 16579836) >> 2 | color & -16777216;
         }

         this.cursorX = x * 2.0F;
         this.cursorY = y * 2.0F;
         this.drawFormattedStringWithColors(text, shadow, color, colorCodeIndex);
         return (int)(this.cursorX / 4.0F);
      }
   }


   /**
    * Builds the atlas from the first 256 character codes only, so characters above 255 are not in
    * it. Returns null after printing the stack trace on any failure, including bad font bytes, so
    * callers must handle null.
    */
   public static FontRenderer2 fromFontBytes(byte[] fontBytes, int fontSize) {
      try (ByteArrayInputStream fontInputStream = new ByteArrayInputStream(fontBytes)) {
         char[] allChars = new char[256];
         for (int i = 0; i < allChars.length; i++) {
            allChars[i] = (char) i;
         }
         Font baseFont = Font.createFont(Font.TRUETYPE_FONT, fontInputStream).deriveFont(Font.PLAIN, fontSize);
         FontTextureAtlas regularAtlas = new FontTextureAtlas(baseFont, true, true);
         regularAtlas.generateAtlas(allChars);
         regularAtlas.uploadTexture();
         // All four style slots share one atlas, so bold and italic codes change flags but draw
         // with the same glyphs.
         return new FontRenderer2(regularAtlas, regularAtlas, regularAtlas, regularAtlas);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public float drawString(String text, float x, float y, int color) {
      return this.renderString(text, x, y, color, false);
   }

   public float drawPlainStringWithColors(String text, float x, float y, int color, int colorCodeIndex) {
      return this.drawStringWithColors(text, x, y, color, colorCodeIndex, false);
   }

   public float drawShadowedString(String text, float x, float y, int color) {
      return this.renderString(text, x, y, color, true);
   }


   public float drawShadowedStringAt(String text, double x, double y, int color) {
      return this.renderString(text, (float)x, (float)y, color, true);
   }

   /**
    * Sums getStringWidth over the elements; null elements add 0, while a null array throws
    * NullPointerException.
    */
   public float getStringArrayWidth(String[] textArray) {
      float total = 0.0F;
      String[] strings = textArray;
      int count = textArray.length;

      for(int i = 0; i < count; ++i) {
         String str = strings[i];
         total += this.getStringWidth(str);
      }

      return total;
   }

   /**
    * Sets the cursor once and draws every non-null string right after the previous one, so the
    * pieces appear as one run. Unlike renderString, it does not reset style flags or set alpha or
    * shadow color, and it returns the doubled end cursor halved.
    */
   public float drawStringArray(String[] textArray, float x, float y, int color) {
      this.cursorX = x * 2.0F;
      this.cursorY = y * 2.0F;
      String[] strings = textArray;
      int count = textArray.length;

      for(int i = 0; i < count; ++i) {
         String str = strings[i];
         if (str != null) {
            this.drawFormattedString(str, false, color);
            x += this.cursorX * 2.0F;
         }
      }

      return this.cursorX / 2.0F;
   }


   /**
    * Centers on (x, y) the same way as drawCenteredShadowedString, but without a shadow.
    */
   public float drawCenteredString(String text, double x, double y, int color) {
      return this.renderString(text, (float)x - this.getStringWidth(text) / 2.0F, (float)y - (float)this.getFontHeight() / 2.0F, color, false);
   }

   public float drawStringAt(String text, double x, double y, int color) {
      return this.renderString(text, (float)x, (float)y, color, false);
   }

   /**
    * Sets blending and the glyph texture once, then walks the text, treating a section sign and
    * the next character as a formatting code and drawing every other character. Expects cursorX
    * and cursorY to be set already, in doubled units.
    */
   private void drawFormattedString(String text, boolean shadow, int color) {
       MatrixStack matrixStack = new MatrixStack();
      FontTextureAtlas font = this.currentFont();
      // Alpha is read only here, so color codes change the RGB values but keep the caller's
      // opacity.
      float alpha = (float)(color >> 24 & 255) / 255.0F;
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;

      matrixStack.func_227860_a_();
      // Called with 0.5 on all three axes, matching the doubled cursor coordinates.
      matrixStack.func_227862_a_(0.5f, 0.5f, 0.5f);


      RenderSystem.enableBlend();

      RenderSystem.blendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);

      RenderSystem.enableTexture();

      font.bindTexture();

      for(int i = 0; i < text.length(); ++i) {
         char ch = text.charAt(i);

         // section sign starts a formatting code
         if (ch == 167 && i + 1 < text.length()) {
            // Index in the code table: 0 to 15 are colors, 16 to 20 are k, l, m, n, o, and 21 is
            // r. Any other character gives -1.
            int k = "0123456789abcdefklmnor".indexOf(text.toLowerCase(Locale.ENGLISH).charAt(i + 1));
            // A color code also clears all four style flags, so a style code must come after the
            // color to stay in effect.
            if (k < 16) {
               this.bold = false;
               this.strikethrough = false;
               this.underline = false;
               this.italic = false;

               // Unknown code characters fall back to color entry 15.
               if (k < 0) {
                  k = 15;
               }

               // During a shadow pass the code picks the darker entry, for example code 'e' (14)
               // uses entry 30.
               if (shadow) {
                  k += 16;
               }

               int colorCode = this.colorCodes[k];
               red = (float)(colorCode >> 16 & 255) / 255.0F;
               green = (float)(colorCode >> 8 & 255) / 255.0F;
               blue = (float)(colorCode & 255) / 255.0F;
            } else if (k == 16) {
            } else if (k == 17) {
               this.bold = true;
            } else if (k == 18) {
               this.strikethrough = true;
            } else if (k == 19) {
               this.underline = true;
            } else if (k == 20) {
               this.italic = true;
            } else {
               // Only 'r' (21) reaches here. It clears the styles but keeps the current color.
               this.bold = false;
               this.strikethrough = false;
               this.underline = false;
               this.italic = false;
            }

            // Skips the code character so it isn't drawn.
            ++i;
         } else {
            // The atlas is looked up again for each glyph because a code earlier in the string may
            // have turned bold or italic on.
            font = this.currentFont();
            font.bindTexture();
            float charWidth = font.drawChar(matrixStack, ch, this.cursorX, this.cursorY, red, green, blue, alpha);

            RenderSystem.texParameter(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);

            // Besides drawing any underline or strikethrough, this advances cursorX by the glyph
            // width, so it must run after every drawn character.
            drawDecorations(matrixStack, charWidth, font);
         }
      }

      // Unbinds only the atlas used last; if the styles changed in the middle of the string, an
      // earlier atlas may still be bound.
      font.unbindTexture();
      matrixStack.func_227865_b_();

      RenderSystem.disableBlend();
   }

   /**
    * Strikethrough and underline are each drawn as a four-vertex quad spanning the glyph width and
    * one unit tall.
    */
   private void drawDecorations(MatrixStack matrixStack, float charWidth, FontTextureAtlas font) {
      Tessellator tessellator;
      BufferBuilder bufferBuilder;
      if (this.strikethrough) {
         tessellator = Tessellator.func_178181_a();
         bufferBuilder = tessellator.func_178180_c();
         GlStateManager.func_227621_I_();
         bufferBuilder.func_181668_a(GL_QUADS, DefaultVertexFormats.field_181705_e);
         // Strikethrough sits at half the line height, using integer division: a line height of 19
         // puts it at 9.
         bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), this.cursorX, this.cursorY + (float)(font.getLineHeight() / 2), 0.0F).func_181675_d();
         bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), this.cursorX + charWidth, this.cursorY + (float)(font.getLineHeight() / 2), 0.0F).func_181675_d();
         bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), this.cursorX + charWidth, this.cursorY + (float)(font.getLineHeight() / 2) - 1.0F, 0.0F).func_181675_d();
         bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), this.cursorX, this.cursorY + (float)(font.getLineHeight() / 2) - 1.0F, 0.0F).func_181675_d();
         bufferBuilder.func_178977_d();
         WorldVertexBufferUploader.func_181679_a(bufferBuilder);
         GlStateManager.func_227619_H_();
      }

      if (this.underline) {
         tessellator = Tessellator.func_178181_a();
         bufferBuilder = tessellator.func_178180_c();
         GlStateManager.func_227621_I_();
         bufferBuilder.func_181668_a(GL_QUADS, DefaultVertexFormats.field_181705_e);
         // Because this block only runs when underline is set, offset is always -1, so the
         // underline starts one unit left of the glyph and neighbouring underlines join.
         int offset = this.underline ? -1 : 0;
         bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), this.cursorX + (float)offset, this.cursorY + (float)font.getLineHeight(), 0.0F).func_181675_d();
         bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), this.cursorX + charWidth, this.cursorY + (float)font.getLineHeight(), 0.0F).func_181675_d();
         bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), this.cursorX + charWidth, this.cursorY + (float)font.getLineHeight() - 1.0F, 0.0F).func_181675_d();
         bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), this.cursorX + (float)offset, this.cursorY + (float)font.getLineHeight() - 1.0F, 0.0F).func_181675_d();
         bufferBuilder.func_178977_d();
         WorldVertexBufferUploader.func_181679_a(bufferBuilder);
         GlStateManager.func_227619_H_();
      }

      // The cursor moves forward only here, by the width drawChar returned.
      cursorX += charWidth;
   }

   /**
    * Follows drawFormattedString step for step: the same code table, color lookup, per-glyph atlas
    * lookup and decorations.
    */
   private void drawFormattedStringWithColors(String text, boolean shadow, int color, int colorCodeIndex) {
       MatrixStack matrixStack = new MatrixStack();
      FontTextureAtlas font = this.currentFont();
      float alpha = (float)(color >> 24 & 255) / 255.0F;
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;

      matrixStack.func_227860_a_();
      matrixStack.func_227862_a_(0.5f, 0.5f, 0.5f);

      RenderSystem.enableBlend();

      RenderSystem.blendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);


      RenderSystem.enableTexture();

      font.bindTexture();

      for(int i = 0; i < text.length(); ++i) {
         char ch = text.charAt(i);

         // section sign starts a formatting code
         if (ch == 167 && i + 1 < text.length()) {
            int k = "0123456789abcdefklmnor".indexOf(text.toLowerCase(Locale.ENGLISH).charAt(i + 1));
            if (k < 16) {
               this.bold = false;
               this.strikethrough = false;
               this.underline = false;
               this.italic = false;
               if (k < 0) {
                  k = 15;
               }

               if (shadow) {
                  k += 16;
               }

               int colorCode = this.colorCodes[k];
               red = (float)(colorCode >> 16 & 255) / 255.0F;
               green = (float)(colorCode >> 8 & 255) / 255.0F;
               blue = (float)(colorCode & 255) / 255.0F;
            } else if (k == 16) {
            } else if (k == 17) {
               this.bold = true;
            } else if (k == 18) {
               this.strikethrough = true;
            } else if (k == 19) {
               this.underline = true;
            } else if (k == 20) {
               this.italic = true;
            } else {
               this.bold = false;
               this.strikethrough = false;
               this.underline = false;
               this.italic = false;
            }

            ++i;
         } else {
            font = this.currentFont();
            font.bindTexture();

            float charWidth = font.drawChar(matrixStack, ch, this.cursorX, this.cursorY, red, green, blue, alpha);

            RenderSystem.texParameter(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);

            drawDecorations(matrixStack, charWidth, font);

         }
      }

      font.unbindTexture();
      matrixStack.func_227865_b_();

      RenderSystem.disableBlend();
   }

   /**
    * Bold wins over italic only when both are set, which selects the combined atlas.
    */
   private FontTextureAtlas currentFont() {
      if (this.bold && this.italic) {
         return this.boldItalicFont;
      } else if (this.bold) {
         return this.boldFont;
      } else if (this.italic) {
         return this.italicFont;
      } else {
         return this.plainFont;
      }
   }

   /**
    * Does not parse formatting codes, so a section sign and its code character are counted like
    * other characters. The atlas comes from the style flags left by the last draw.
    */
   public float getStringWidth(String text) {
      if (text == null) {
         return 0.0F;
      } else {
         float width = 0.0F;
         float length = (float)text.length();

         for(int i = 0; (float)i < length; ++i) {
            char ch = text.charAt(i);
            FontTextureAtlas font = this.currentFont();
            // Each character adds its atlas width minus 8, and the total is halved. Example: three
            // characters of width 20 give (12 × 3) / 2 = 18.
            width += font.getCharWidth(ch) - 8.0F;
         }

         return width / 2.0F;
      }
   }

   /**
    * Keeps characters from the start, or from the end when reverse is true, until the running
    * width would go over maxWidth. The result keeps the original order. Empty text returns an
    * empty string.
    */
   public String trimString(String text, int maxWidth, boolean reverse) {
      StringBuilder builder = new StringBuilder();
      boolean done = false;
      int start = reverse ? text.length() - 1 : 0;
      int step = reverse ? -1 : 1;
      int width = 0;

      for(int i = start; i >= 0 && i < text.length(); i += step) {
         char ch = text.charAt(i);
         FontTextureAtlas font = this.currentFont();
         // Each step adds half of (width − 8) and truncates. Example: with maxWidth 10 and every
         // character 16 wide, each adds 4, so widths go 4, 8, 12 and two characters are kept.
         width = (int)((float)width + (font.getCharWidth(ch) - 8.0F) / 2.0F);
         if (width > maxWidth) {
            break;
         }

         if (reverse) {
            // Inserting at the front keeps the original order while walking backwards.
            builder.insert(0, ch);
         } else {
            builder.append(ch);
         }
      }

      return builder.toString();
   }

   /**
    * Half the plain atlas line height, in the same halved units as getStringWidth; integer
    * division drops an odd remainder.
    */
   public int getFontHeight() {
      return this.plainFont.getLineHeight() / 2;
   }

   public String trimStringForward(String text, int maxWidth) {
      return this.trimString(text, maxWidth, false);
   }

   /**
    * Called by the public string-drawing entry points before drawing, so each string starts
    * unstyled.
    */
   private void resetStyles() {
      this.bold = false;
      this.italic = false;
      this.underline = false;
      this.strikethrough = false;
   }
}
