import net.minecraft.util.ResourceLocation;

import the.dmkn.ForgeLoader;

/**
 * Despite the names, these are the mod's icons: the five category icons, the config panel's close
 * icon, the armour panel's empty-slot icon and the arrow texture.
 */
public class ShaderResources {
    public static byte[] fragmentShader;
    public static byte[] blurShader;
    public static byte[] maskShader;
    public static byte[] noiseShader;
    public static byte[] glowShader;
    public static byte[] gradientShader;
    public static byte[] edgeShader;
    public static ResourceLocation iconTexture;

    public static void load() {
        fragmentShader = ForgeLoader.getAsset(1);
        blurShader = ForgeLoader.getAsset(2);
        maskShader = ForgeLoader.getAsset(3);
        noiseShader = ForgeLoader.getAsset(4);
        glowShader = ForgeLoader.getAsset(5);
        gradientShader = ForgeLoader.getAsset(6);
        edgeShader = ForgeLoader.getAsset(7);
        iconTexture = TextureLoader.createTexture(ForgeLoader.getAsset(8));
    }
}
