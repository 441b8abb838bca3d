/*
 * Runs the per-call client bookkeeping: ticks all modules, replaces the packet interceptor, and
 * installs a CustomPlayerController when needed. The controller is swapped in either when the
 * player state needs a refresh or when the world object has changed. Each swap keeps the current
 * game type, records the world, and reflectively puts a RenderInfoOverride into the renderer's
 * ActiveRenderInfo field.
 */
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class WorldChangeHandler {
    private static final Minecraft minecraft = Minecraft.func_71410_x();
    private static World lastWorld;
    public static PacketInterceptor overlay;

    public static void checkWorldState() {
        ModuleManager.tickAll();
        // A new interceptor is built on every call and replaces the previous one in overlay.
        overlay = new PacketInterceptor(Startup.moduleManager);
        // Fires when no world has been recorded, the player is null or func_70089_S is false, but
        // only while both the world and the controller exist.
        if ((lastWorld == null || minecraft.field_71439_g == null || !minecraft.field_71439_g.func_70089_S())
                && minecraft.field_71441_e != null && minecraft.field_71442_b != null) {
            // The game type is read before the controller is replaced and applied to the new one,
            // so it carries over.
            GameType currentType = minecraft.field_71442_b.func_178889_l();
            minecraft.field_71442_b = new CustomPlayerController(minecraft, minecraft.func_147114_u());
            minecraft.field_71442_b.func_78746_a(currentType);
            lastWorld = minecraft.field_71441_e;
            ReflectionUtil.setFieldOfType(ActiveRenderInfo.class, minecraft.field_71460_t, new RenderInfoOverride());
        }
        // If the first branch ran, lastWorld already equals the current world, so this branch is
        // skipped in the same call.
        if (lastWorld != minecraft.field_71441_e && minecraft.field_71442_b != null) {
            GameType currentType = minecraft.field_71442_b.func_178889_l();
            minecraft.field_71442_b = new CustomPlayerController(minecraft, minecraft.func_147114_u());
            minecraft.field_71442_b.func_78746_a(currentType);
            lastWorld = minecraft.field_71441_e;
            ReflectionUtil.setFieldOfType(ActiveRenderInfo.class, minecraft.field_71460_t, new RenderInfoOverride());
        }
    }
}
