import net.minecraft.client.gui.screen.Screen;

/**
 * The game's screen changed: screen is the one now open, or null.
 */
public class EventWorld {
    public final Screen screen;

    public EventWorld(Screen screen) {
        this.screen = screen;
        ModuleManager.dispatchScreenEvent(this);
    }
}
