package com.mojang.blaze3d.platform;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's GL state manager: each call goes straight to GL. */
public class GlStateManager {
    /** enableTexture */
    public static void func_227619_H_() { GL11.glEnable(GL11.GL_TEXTURE_2D); }
    /** disableTexture */
    public static void func_227621_I_() { GL11.glDisable(GL11.GL_TEXTURE_2D); }
    /** genTexture */
    public static int func_227622_J_() { return GL11.glGenTextures(); }
    /** bindTexture */
    public static void func_227760_t_(int id) { GL11.glBindTexture(GL11.GL_TEXTURE_2D, id); }
    /** enableBlend */
    public static void func_227740_m_() { GL11.glEnable(GL11.GL_BLEND); }
    /** disableBlend */
    public static void func_227737_l_() { GL11.glDisable(GL11.GL_BLEND); }
    /** blendFunc */
    public static void func_227676_b_(int src, int dst) { GL11.glBlendFunc(src, dst); }
    /** matrixMode */
    public static void func_227768_x_(int mode) { GL11.glMatrixMode(mode); }
    /** loadIdentity */
    public static void func_227625_M_() { GL11.glLoadIdentity(); }
    /** ortho */
    public static void func_227633_a_(double l, double r, double b, double t, double n, double f) { GL11.glOrtho(l, r, b, t, n, f); }
    /** translatef */
    public static void func_227688_c_(float x, float y, float z) { GL11.glTranslatef(x, y, z); }
}
