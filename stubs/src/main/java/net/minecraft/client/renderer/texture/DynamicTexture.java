package net.minecraft.client.renderer.texture;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's dynamic texture: uploads a NativeImage to a GL texture. */
public class DynamicTexture {
    private final int id;

    public DynamicTexture(NativeImage image) {
        id = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, image.width, image.height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, image.rgba);
    }

    /** getGlTextureId */
    public int func_110552_b() { return id; }
}
