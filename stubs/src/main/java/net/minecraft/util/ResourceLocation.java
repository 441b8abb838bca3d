package net.minecraft.util;

/** Stand-in for the game's resource name. */
public class ResourceLocation {
    private final String path;

    /**
     * Unlike the game, keeps any colon inside path.
     */
    public ResourceLocation(String path) { this.path = path; }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation && ((ResourceLocation) o).path.equals(path); }

    @Override
    public int hashCode() { return path.hashCode(); }

    @Override
    public String toString() { return "minecraft:" + path; }
}
