import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.profiler.IProfiler;

/**
 * The profiler ProfilerTracker hands the game for each pass of its loop, and the mod's event source:
 * the game names each section as it enters it, and the sections start the mod's tick, world pass
 * and HUD passes.
 */
public class DebugProfilerHook implements IProfiler {
    public static final DebugProfilerHook INSTANCE = new DebugProfilerHook();
    private static Screen lastScreen;

    public DebugProfilerHook() {
    }

    @Override
    public void func_76320_a(String name) {
        if (this == INSTANCE) return;
        switch (name) {
            case "tick":
                WorldChangeHandler.checkWorldState();
                Screen screen = Minecraft.func_71410_x().field_71462_r;
                if (screen != lastScreen) {
                    lastScreen = screen;
                    new EventWorld(screen);
                }
                break;
            case "hand":
                new GlStateGuard(true);
                break;
            case "gui":
                CursorPos.update();
                CursorPos.sync();
                new RenderPass(true);
                break;
            case "toasts":
                new RenderPass(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void func_76319_b() {
    }
}
