/*
 * Boots the game through the host and checks that the mod is wired in: its module lists are
 * filled, and the keyboard listener, player controller and camera are replaced by the mod's own
 * types. Each other test plays host script lines through run (key, mouse, tick, frame) and then
 * reads the game or module state directly to see that the event reached a module.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class StartTest extends GameTest {
    @Test
    void loaderStartsTheModAndHooksTheGame() {
        // These counts are fixed expectations and must be changed whenever modules are added to or
        // removed from either list.
        assertEquals(34, ModuleManager.modules.size());
        assertNotNull(Startup.moduleManager);
        assertEquals(3, ModuleRegistry.modules.size());
        assertTrue(mc.keyboardListener() instanceof KeyboardHook);
        assertTrue(mc.field_71442_b instanceof CustomPlayerController);
        assertTrue(mc.field_71460_t.func_215316_n() instanceof RenderInfoOverride);
    }

    @Test
    void boundKeyTogglesItsModuleOnlyWithNoScreenOpen() throws Exception {
        Module streamBypass = module("StreamBypass");
        run("key " + GLFW.GLFW_KEY_K + " press", "key " + GLFW.GLFW_KEY_K + " release");
        assertTrue(streamBypass.isEnabled());
        // With a screen open, the press goes to the screen instead of the key bindings, so the
        // module stays on rather than toggling off again.
        run("screen open", "key " + GLFW.GLFW_KEY_K + " press");
        assertTrue(streamBypass.isEnabled());
    }

    @Test
    void mousePressReachesTheModulesThroughTheLoader() throws Exception {
        module("MiddlePearl").setEnabled(true);
        mc.field_71439_g.field_71071_by.field_70462_a.set(4, new ItemStack(Items.field_151079_bi, 1));
        mc.field_71439_g.field_71071_by.field_70462_a.set(6, new ItemStack(Items.field_151079_bi, 1));
        // Button 2 is GLFW's middle button; with pearls in slots 4 and 6 the module is expected to
        // pick slot 4 and send a held-item packet, then a use-item packet.
        run("mouse 2 press", "mouse 2 release");
        assertEquals(4, mc.field_71439_g.field_71071_by.field_70461_c);
        assertEquals("[held_item 4, use_item MAIN_HAND]", mc.func_147114_u().sent.toString());
    }

    @Test
    void ticksAndFramesReachTheModules() throws Exception {
        Module glow = module("GlowESP");
        // Bob follows the local player that joinWorld added, so he sits at index 1 of the player
        // list.
        run("player Bob 3 0 0", "tick");
        assertFalse(mc.field_71441_e.func_217369_A().get(1).func_225510_bt_());
        glow.setEnabled(true);
        run("tick 3");
        assertTrue(mc.field_71441_e.func_217369_A().get(1).func_225510_bt_());
        // It keeps the entities it lit, each once, however many ticks it runs.
        Field lit = GlowEsp.class.getDeclaredField("glowingEntities");
        lit.setAccessible(true);
        assertEquals(2, ((List<?>) lit.get(glow)).size());
        // It is cleared first so that the assertion below shows this frame set it again.
        GlStateGuard.matrixStack = null;
        run("frame");
        assertNotNull(GlStateGuard.matrixStack);
        // The entity renderer manager must share the exact camera object the game renderer
        // returns, which the first test shows is the mod's override.
        assertSame(mc.field_71460_t.func_215316_n(), mc.func_175598_ae().field_217783_c);
    }
}
