package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's texture manager: names dynamic textures and binds them. */
public class TextureManager {
    private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();

    /** getDynamicTextureLocation */
    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        int n = counters.merge(name, 1, Integer::sum);
        ResourceLocation location = new ResourceLocation("dynamic/" + name + "_" + n);
        textures.put(location, texture);
        return location;
    }

    /** bindTexture; an unknown location binds no texture. */
    public void func_110577_a(ResourceLocation location) {
        DynamicTexture texture = textures.get(location);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture == null ? 0 : texture.func_110552_b());
    }
}
