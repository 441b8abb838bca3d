import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerController;

import org.junit.jupiter.api.AfterEach;

/**
 * The game, with the mod loaded as the loader loads it, shared by every test; each test starts
 * with every module off but the always-on one, no screen and nothing recorded.
 */
abstract class GameTest {
    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    static final Host host = new Host(new PrintStream(printed, true));
    static final Minecraft mc = Minecraft.func_71410_x();

    static void run(String... lines) throws Exception {
        for (String line : lines) host.run(line);
    }

    static Module module(String name) {
        for (Module m : ModuleManager.modules) {
            if (String.join("", m.getNames()).equals(name)) return m;
        }
        throw new IllegalArgumentException(name);
    }

    static String state() throws Exception {
        printed.reset();
        host.state();
        return printed.toString();
    }

    @AfterEach
    void resetGame() throws Exception {
        for (Module m : ModuleManager.modules) {
            if (m.isEnabled() && !(m instanceof RangeModule)) m.setEnabled(false);
        }
        mc.func_147108_a(null);
        mc.field_71439_g.field_71070_bA = mc.field_71439_g.field_71069_bz;
        mc.func_147114_u().sent.clear();
        PlayerController.clicks.clear();
        run("player Player 0 0 0", "look 0 0", "tick");
    }
}
