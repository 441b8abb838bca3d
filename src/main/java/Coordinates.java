import net.minecraft.client.Minecraft;

public class Coordinates {
    public final int x;
    public final int y;
    public final int z;
    private static final Minecraft minecraft = Minecraft.func_71410_x();

    public Coordinates(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        CursorPos.update();
        CursorPos.sync();
        ModuleManager.dispatchMouse(this);
    }
}
