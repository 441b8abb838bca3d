package net.minecraft.util.math;

/** Stand-in for the game's block position: whole coordinates, floored. */
public class BlockPos {
    public final int x;
    public final int y;
    public final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    @Override
    public boolean equals(Object o) { return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z; }

    @Override
    public int hashCode() { return (x * 31 + y) * 31 + z; }

    /**
     * Gives "x y z", unlike the game, which prints labelled fields.
     */
    @Override
    public String toString() { return x + " " + y + " " + z; }
}
