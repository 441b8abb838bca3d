import net.minecraft.client.Minecraft;

public class ResetModule extends Module {
    public static ResetModule instance;
    public boolean resetting;

    public ResetModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
        instance = this;
    }

    /**
     * Switches every other module off and gives the game back its own objects; from then on the
     * keyboard hook builds no more events.
     */
    @Override
    public void onEnable() {
        super.onEnable();
        for (Module module : ModuleManager.modules) {
            if (module != this && module.isEnabled()) module.setEnabled(false);
        }
        Minecraft mc = Minecraft.func_71410_x();
        RendererHooks.gameRenderer = mc.field_71460_t;
        RendererHooks.uninstallHooks(mc);
        resetting = true;
    }
}
