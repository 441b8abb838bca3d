import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.util.MovementInput;

import org.lwjgl.glfw.GLFW;

public class ModuleManager {

    private static final Minecraft mc = Minecraft.func_71410_x();
    public static List<Module> modules = new ArrayList<>();
    private static final LinkedHashSet<SavedSettings> entries = new LinkedHashSet<>();
    private static int moduleIdCounter = 1;
    private static int bindingIdCounter = 1;

    public ModuleManager() {
        modules.add(new AutoSprintModule(1, new String[]{"Sp", "ri", "nt"}, nextModuleId(), 0));
        modules.add(new HitBoxExpandModule(0, new String[]{"Hi", "tB", "ox"}, nextModuleId(), GLFW.GLFW_KEY_Z));
        modules.add(new ResetModule(2, new String[]{"Se", "lf", "De", "st", "ru", "ct"}, nextModuleId(), GLFW.GLFW_KEY_DELETE));
        modules.add(new ElytraSwapper(1, new String[]{"El", "yt", "ra", "Sw", "ap"}, nextModuleId(), GLFW.GLFW_KEY_G));
        modules.add(new PlayerEsp(3, new String[]{"Name", "Tag", "s"}, nextModuleId(), 0));
        modules.add(new RadarModule(3, new String[]{"Arr", "ows"}, nextModuleId(), 0));
        modules.add(new FallDamageBlocker(1, new String[]{"No", "Ju", "mp", "De", "la", "y"}, nextModuleId(), 0));
        modules.add(new ItemScrollerModule(4, new String[]{"It", "em", "Sc", "ro", "ll", "er"}, nextModuleId(), 0));
        modules.add(new TargetEspModule(3, new String[]{"Ta", "rg", "et", "Es", "p"}, nextModuleId(), 0));
        modules.add(new HurtTimeResetModule(3, new String[]{"No", "Hu", "rt", "Ca", "m"}, nextModuleId(), 0));
        modules.add(new FullscreenHandler(3, new String[]{"St", "re", "am", "By", "pa", "ss"}, nextModuleId(), GLFW.GLFW_KEY_K));
        modules.add(new AutoEatModule(0, new String[]{"Ta", "pe", "Mo", "us", "e"}, nextModuleId(), 0));
        modules.add(new FullBrightModule(3, new String[]{"Ga", "mm", "a"}, nextModuleId(), 0));
        modules.add(new AutoKeyModule(2, new String[]{"Au", "to", "Sh", "if", "tT", "ap"}, nextModuleId(), 0));
        modules.add(new FireworkBoost(1, new String[]{"Au", "to", "Fi", "re", "Wo", "rk"}, nextModuleId(), 0));
        modules.add(new PlayerCircleModule(3, new String[]{"Ch", "in", "aH", "at"}, nextModuleId(), 0));
        modules.add(new AutoPearlModule(2, new String[]{"Mi", "dd", "le", "Pe", "ar", "l"}, nextModuleId(), 0));
        modules.add(new DistanceDisconnect(4, new String[]{"Pl", "ay", "er", "Le", "av", "e"}, nextModuleId(), 0));
        modules.add(new AimAssistModule(0, new String[]{"Ai", "mA", "ss", "is", "t"}, nextModuleId(), 0));
        modules.add(new ItemEspModule(3, new String[]{"Item", "ES", "P"}, nextModuleId(), 0));
        modules.add(new InvWalkModule(1, new String[]{"Inv", "Walk"}, nextModuleId(), 0));
        modules.add(new AutoMystModule(4, new String[]{"Au", "toM", "yst"}, nextModuleId(), 0));
        modules.add(new HitboxModule(4, new String[]{"No", "Hit", "Box", "es"}, nextModuleId(), 0));
        modules.add(new FreeCamModule(1, new String[]{"Free", "Cam"}, nextModuleId(), 0));
        modules.add(new HotkeyTapper(0, new String[]{"Auto", "Click", "er"}, nextModuleId(), 0));
        modules.add(new McfModule(4, new String[]{"MCF"}, nextModuleId(), 0));
        modules.add(new EntityEspModule(4, new String[]{"NoFr", "iend", "Damage"}, nextModuleId(), 0));
        modules.add(new GlowEsp(3, new String[]{"Glow", "ES", "P"}, nextModuleId(), 0));
        modules.add(new GpsOverlayModule(3, new String[]{"G", "PS"}, nextModuleId(), 0));
        modules.add(new TriggerBotModule(0, new String[]{"Tr", "igg", "erB", "ot"}, nextModuleId(), 0));
        modules.add(new PearlTracerModule(3, new String[]{"Pearl", "Tra", "cer"}, nextModuleId(), 0));
        modules.add(new ShieldBreakerModule(2, new String[]{"Shi", "eld", "Break", "er"}, nextModuleId(), 0));
        modules.add(new AutoSwapModule(2, new String[]{"Au", "toS", "wap"}, nextModuleId(), 0));
        modules.add(new RangeModule(4, new String[]{""}, nextModuleId(), 0));
    }

    public static Module findModule(int id) {
        for (Module module : modules) {
            if (module.getId() == id) {
                return module;
            }
        }
        return null;
    }

    public static void tickAll() {
        for (Module module : modules) {
            if (module.isEnabled()) module.onTick();
            else module.onTickWhileDisabled();
        }
    }

    public static void dispatchMouse(Coordinates event) {
        for (Module module : modules) {
            if (module.isEnabled()) {
                module.onMouse(event);
            }
        }
    }

    public static void dispatchAttack(PlayerTarget event) {
        for (Module module : modules) {
            if (module.isEnabled()) {
                module.onAttack(event);
            }
        }
    }

    public static void dispatchKeyInput(Event event) {
        for (Module module : modules) {
            if (module.isEnabled()) {
                module.onKeyInput(event);
            }
            if (mc.field_71462_r == null) {
                int currentKeyBinding = event.getKeyCode();
                if (currentKeyBinding != 0 && currentKeyBinding == module.getKeyBind()) {
                    if (event.getAction() == GLFW.GLFW_PRESS) module.toggle();
                }
            }
        }
    }

    public static int nextModuleId() {
        return moduleIdCounter++;
    }

    public static void dispatchPlayerRender(EventTick event) {
        for (Module module : modules) {
            if (module.isEnabled()) {
                module.onPlayerRender(event);
            }
        }
    }

    public static void dispatchWorldRender(GlStateGuard event) {
        for (Module module : modules) {
            if (module.isEnabled()) {
                module.onWorldRender(event);
            }
        }
    }

    public static void dispatchWindowClick(ContainerClickData event) {
        for (Module module : modules) {
            if (module.isEnabled()) {
                module.onWindowClick(event);
            }
        }
    }

    public static void dispatchMovementInput(MovementInput event) {
        for (Module module : modules) {
            if (module.isEnabled()) {
                module.onMovementUpdate(event);
            } else {
                module.onMovementWhileDisabled(event);
            }
        }
    }

    public static void dispatchOverlayRender(RenderPass event) {
        for (Module module : modules) {
            if (module.isEnabled()) {
                module.onRenderPass(event);
            }
        }
    }

    public static void dispatchNetworkEvent(FloatPoint event) {
        for (Module module : modules) {
            if (module.isEnabled()) {
                module.onEventPacket(event);
            }
        }
    }

    // true when any enabled module disallows the action
    public boolean isEventCancelled(Object action, int kind) {
        boolean allow = true;
        for (Module module : modules) {
            if (module.isEnabled() && mc.field_71441_e != null) {
                allow &= module.isAllowed(action, kind);
            }
        }
        return !allow;
    }

    public static int nextBindingIndex() {
        return bindingIdCounter++;
    }

    public static void dispatchScreenEvent(EventWorld event) {
        for (Module module : modules) {
            if (module.isEnabled()) {
                module.onScreenChange(event);
            }
        }
    }

    public static SavedSettings findBinding(Module module, int index) {
        for (SavedSettings binding : getBindings()) {
            if (binding.module.getId() == module.getId()) {
                if (binding.index == index) return binding;
            }
        }
        return null;
    }

    public static Set<SavedSettings> getBindings() {
        return entries;
    }

    public static LinkedHashSet<SavedSettings> getBindingsFor(Module module) {
        LinkedHashSet<SavedSettings> result = new LinkedHashSet<>();
        for (SavedSettings option : getBindings()) {
            if (option.module.getId() == module.getId()) {
                result.add(option);
            }
        }
        return result;
    }

    public static SavedSettings addBinding(SavedSettings option, int index) {
        entries.add(option);
        option.index = index;
        return option;
    }


    public static List<Module> getModulesSortedByPriority() {
        LinkedList<Module> mods = new LinkedList<>(modules);
        mods.sort((o1, o2) -> Float.compare(o2.getTinyWidth(), o1.getTinyWidth()));
        return mods;
    }
}
