import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.util.MovementInputFromOptions;
import net.minecraft.world.GameType;

import the.dmkn.ForgeLoader;

public class ResetModule extends Module {
    public static ResetModule instance;
    public boolean resetting;

    public ResetModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
        instance = this;
    }

    /**
     * Switches every other module off, gives the game back its own objects, closes the config
     * channel and ends the loader's mouse entry; from then on the keyboard hook builds no more
     * events.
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
        if (Startup.channel != null) Startup.channel.close().syncUninterruptibly();
        ForgeLoader.unhook();
        GameType gameType = mc.field_71442_b.func_178889_l();
        mc.field_71442_b = new PlayerController(mc, mc.func_147114_u());
        mc.field_71442_b.func_78746_a(gameType);
        mc.field_71439_g.field_71158_b = new MovementInputFromOptions(mc.field_71474_y);
        resetting = true;
    }
}
