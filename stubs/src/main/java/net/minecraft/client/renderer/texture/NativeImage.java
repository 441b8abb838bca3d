package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

/** Stand-in for the game's image: decodes PNG bytes into RGBA pixels. */
public class NativeImage {
    final int width;
    final int height;
    final ByteBuffer rgba;

    private NativeImage(BufferedImage image) {
        width = image.getWidth();
        height = image.getHeight();
        rgba = ByteBuffer.allocateDirect(width * height * 4);
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++) {
                int p = image.getRGB(x, y);
                rgba.put((byte) (p >> 16)).put((byte) (p >> 8)).put((byte) p).put((byte) (p >>> 24));
            }
        rgba.flip();
    }

    /** read */
    public static NativeImage func_195704_a(ByteBuffer data) throws IOException {
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        // Reading relies on ImageIO here rather than the game's native decoder, so accepted
        // formats and errors can differ.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) throw new IOException("Not an image");
        return new NativeImage(image);
    }
}
