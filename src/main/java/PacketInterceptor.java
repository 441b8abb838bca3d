/**
 * Asks the modules, through the module manager, whether an action the player is about to send may
 * go out.
 */
public class PacketInterceptor {
    private final ModuleManager moduleManager;

    public PacketInterceptor(ModuleManager moduleManager) {
        this.moduleManager = moduleManager;
    }

    public boolean isCancelled(Object action, int kind) {
        return moduleManager.isEventCancelled(action, kind);
    }
}
