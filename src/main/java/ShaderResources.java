import net.minecraft.util.ResourceLocation;

import the.dmkn.ForgeLoader;

/**
 * The mod's icons: the five category icons, the config panel's close icon, the armour panel's
 * empty-slot icon and the arrow texture.
 */
public class ShaderResources {
    public static byte[] iconCategory0;
    public static byte[] iconCategory1;
    public static byte[] iconCategory2;
    public static byte[] iconCategory3;
    public static byte[] iconCategory4;
    public static byte[] closeIcon;
    public static byte[] emptySlotIcon;
    public static ResourceLocation arrowTexture;

    public static void load() {
        iconCategory0 = ForgeLoader.getAsset(1);
        iconCategory1 = ForgeLoader.getAsset(2);
        iconCategory2 = ForgeLoader.getAsset(3);
        iconCategory3 = ForgeLoader.getAsset(4);
        iconCategory4 = ForgeLoader.getAsset(5);
        closeIcon = ForgeLoader.getAsset(6);
        emptySlotIcon = ForgeLoader.getAsset(7);
        arrowTexture = TextureLoader.createTexture(ForgeLoader.getAsset(8));
    }
}
