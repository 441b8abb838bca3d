package com.mojang.blaze3d.systems;

import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.blaze3d.platform.GlStateManager;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's render system: forwards to GL and queues calls for the render thread. */
public class RenderSystem {
    private static final ConcurrentLinkedQueue<Runnable> recorded = new ConcurrentLinkedQueue<>();

    public static void recordRenderCall(Runnable call) { recorded.add(call); }

    /** Runs the recorded calls; the game does this on its render thread each frame. */
    public static void replayQueue() {
        Runnable call;
        while ((call = recorded.poll()) != null) call.run();
    }

    /**
     * None of these check the calling thread, whereas the game's versions assert that they run on
     * the render thread.
     */
    public static void enableBlend() { GlStateManager.func_227740_m_(); }
    public static void disableBlend() { GlStateManager.func_227737_l_(); }
    public static void blendFunc(int src, int dst) { GlStateManager.func_227676_b_(src, dst); }
    public static void defaultBlendFunc() { blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA); }
    public static void enableTexture() { GlStateManager.func_227619_H_(); }
    public static void disableTexture() { GlStateManager.func_227621_I_(); }
    public static void bindTexture(int id) { GlStateManager.func_227760_t_(id); }
    public static void texParameter(int target, int name, int value) { GL11.glTexParameteri(target, name, value); }
    public static void enableAlphaTest() { GL11.glEnable(GL11.GL_ALPHA_TEST); }
    public static void disableAlphaTest() { GL11.glDisable(GL11.GL_ALPHA_TEST); }
    public static void shadeModel(int mode) { GL11.glShadeModel(mode); }
    /**
     * checkError is ignored here; the game's clear also checks for a GL error when it is true.
     */
    public static void clear(int mask, boolean checkError) { GL11.glClear(mask); }
    public static void disableDepthTest() { GL11.glDisable(GL11.GL_DEPTH_TEST); }
    public static void depthMask(boolean flag) { GL11.glDepthMask(flag); }
    public static void enableCull() { GL11.glEnable(GL11.GL_CULL_FACE); }
    public static void disableCull() { GL11.glDisable(GL11.GL_CULL_FACE); }
    public static void pushMatrix() { GL11.glPushMatrix(); }
    public static void popMatrix() { GL11.glPopMatrix(); }
    public static void enableRescaleNormal() { GL11.glEnable(32826); }
    public static void disableRescaleNormal() { GL11.glDisable(32826); }
    public static void color4f(float r, float g, float b, float a) { GL11.glColor4f(r, g, b, a); }
    public static void translatef(float x, float y, float z) { GL11.glTranslatef(x, y, z); }
    public static void scalef(float x, float y, float z) { GL11.glScalef(x, y, z); }
}
