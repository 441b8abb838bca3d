/*
 * Carries one mouse button event with its button, action and modifier values; building it
 * refreshes and syncs the cursor position, then passes the event to the module manager.
 */
import net.minecraft.client.Minecraft;

public class Coordinates {
    public final int button;
    public final int action;
    public final int mods;
    private static final Minecraft minecraft = Minecraft.func_71410_x();

    public Coordinates(int button, int action, int mods) {
        this.button = button;
        this.action = action;
        this.mods = mods;
        // The cursor calls and the dispatch sit after the three field assignments, so handlers get
        // an event whose fields are already set.
        CursorPos.update();
        CursorPos.sync();
        ModuleManager.dispatchMouse(this);
    }
}
