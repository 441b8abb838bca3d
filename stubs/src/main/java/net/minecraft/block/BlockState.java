package net.minecraft.block;

/** Stand-in for the game's block state: air or a solid block. */
public class BlockState {
    public static final BlockState AIR = new BlockState(false);
    public static final BlockState SOLID = new BlockState(true);
    private final boolean solid;

    private BlockState(boolean solid) { this.solid = solid; }

    /** getMaterial: the state answers for its material */
    public BlockState func_185904_a() { return this; }

    /** isSolid */
    public boolean func_76220_a() { return solid; }
}
