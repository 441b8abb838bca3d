package net.minecraft.client.renderer;

/** Stand-in for the game's uploader: draws a finished buffer. */
public class WorldVertexBufferUploader {
    public static void func_181679_a(BufferBuilder buffer) { buffer.draw(); }
}
