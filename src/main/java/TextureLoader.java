import java.io.IOException;
import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.NativeImage;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;

public class TextureLoader {
    /**
     * Uploads image bytes as a texture and returns the name the texture manager binds it by.
     */
    public static ResourceLocation createTexture(byte[] bytes) {
        ByteBuffer data = BufferUtils.createByteBuffer(bytes.length).put(bytes);
        data.flip();
        try {
            return Minecraft.func_71410_x().func_110434_K().func_110578_a("loader", new DynamicTexture(NativeImage.func_195704_a(data)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
