import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/**
 * The game, with the mod loaded as the loader loads it, shared by every test; each test starts
 * with every module off but the always-on one, no screen and nothing recorded.
 */
abstract class GameTest {
    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    static final Host host = new Host(new PrintStream(printed, true));
    static final Minecraft mc = Minecraft.func_71410_x();

    @BeforeAll
    static void firstTick() throws Exception {
        run("tick");
    }

    static void run(String... lines) throws Exception {
        for (String line : lines) host.run(line);
    }

    static Module module(String name) {
        for (Module m : ModuleManager.modules) {
            if (String.join("", m.getNames()).equals(name)) return m;
        }
        throw new IllegalArgumentException(name);
    }

    /** The overlays ease their colours over many frames; world-pass tests compare frames without them. */
    static void hideOverlays() {
        for (Drawable overlay : ModuleRegistry.modules) overlay.enabled = false;
    }

    /** Pixels that differ between two frames. */
    static int changed(int[] before, int[] after) {
        return changedIn(before, after, 0, 0, 1920, before.length / 1920);
    }

    /** Pixels that differ between two frames inside a box of window pixels. */
    static int changedIn(int[] before, int[] after, int left, int top, int right, int bottom) {
        int n = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                if (before[y * 1920 + x] != after[y * 1920 + x]) n++;
            }
        }
        return n;
    }

    static String state() throws Exception {
        printed.reset();
        host.state();
        return printed.toString();
    }

    @AfterEach
    void resetGame() throws Exception {
        for (Module m : ModuleManager.modules) {
            if (m.isEnabled() != m instanceof RangeModule) m.setEnabled(m instanceof RangeModule);
        }
        mc.func_147108_a(null);
        ActiveSelection.reset();
        for (Drawable overlay : ModuleRegistry.modules) overlay.enabled = true;
        mc.field_71439_g.field_71070_bA = mc.field_71439_g.field_71069_bz;
        mc.func_147114_u().sent.clear();
        mc.field_71441_e.func_217416_b().forEach(e -> {
            if (e != mc.field_71439_g) e.func_70106_y();
        });
        mc.field_71439_g.field_70737_aN = 0;
        mc.field_71439_g.jumps = 0;
        RangeModule.rangeSetting.value = 0;
        for (int i = 0; i < 36; i++) mc.field_71439_g.field_71071_by.field_70462_a.set(i, ItemStack.field_190927_a);
        for (int i = 0; i < 4; i++) mc.field_71439_g.field_71071_by.field_70460_b.set(i, ItemStack.field_190927_a);
        mc.field_71439_g.field_71071_by.field_184439_c.set(0, ItemStack.field_190927_a);
        mc.field_71439_g.field_71071_by.field_70461_c = 0;
        mc.field_71439_g.func_70031_b(false);
        PlayerController.clicks.clear();
        run("player Player 0 0 0", "look 0 0", "tick");
        mc.func_147114_u().sent.clear();
        PlayerController.clicks.clear();
    }
}
