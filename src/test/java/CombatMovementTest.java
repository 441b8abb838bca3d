import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.network.IPacket;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class CombatMovementTest extends GameTest {
    static final int W = GLFW.GLFW_KEY_W;

    static List<IPacket> sent() {
        return mc.func_147114_u().sent;
    }

    @Test
    void sprintWhileMovingForwardOnly() throws Exception {
        module("Sprint").setEnabled(true);
        run("tick 2");
        assertFalse(mc.field_71439_g.func_70051_ag());
        run("key " + W + " press", "tick 3");
        assertTrue(mc.field_71439_g.func_70051_ag());
        run("key " + W + " release", "tick 2");
        assertFalse(mc.field_71439_g.func_70051_ag());
    }

    @Test
    void hitBoxGrowsOtherPlayersAndShrinksThemBack() throws Exception {
        run("player Bob 0 0 5");
        module("HitBox").setEnabled(true);
        run("tick");
        assertTrue(state().contains("Bob box 1.20"));
        assertEquals(0.6, mc.field_71439_g.func_174813_aQ().field_72336_d - mc.field_71439_g.func_174813_aQ().field_72340_a, 1e-6);
        module("HitBox").setEnabled(false);
        assertTrue(state().contains("Bob box 0.60"));
    }

    @Test
    void aimAssistTurnsTowardTheNearestPlayerInRangeInSensitivitySteps() throws Exception {
        RangeModule.rangeSetting.value = 10;
        run("player Far 0 0 -9", "player Bob 3 0 0");
        module("AimAssist").setEnabled(true);
        run("tick");
        assertEquals(-6.0F, mc.field_71439_g.field_70177_z, 1e-3);
        run("tick 20");
        assertEquals(-90.0F, mc.field_71439_g.field_70177_z, 0.2);
        RangeModule.rangeSetting.value = 2;
        run("look 0 0", "tick");
        assertEquals(0.0F, mc.field_71439_g.field_70177_z, 1e-6);
    }

    @Test
    void triggerBotAttacksWhatTheCrosshairMeetsWhenTheCooldownIsFull() throws Exception {
        run("player Bob 0 0 2");
        module("TriggerBot").setEnabled(true);
        run("tick 2");
        assertEquals("[attack Bob]", sent().toString());
        run("tick 4");
        assertEquals(1, sent().size());
        run("tick");
        assertEquals(2, sent().size());
    }

    @Test
    void shieldBreakerHitsARaisedShieldWithAnAxeAndSwitchesBack() throws Exception {
        run("player Bob 0 0 2 blocking", "item 0 diamond_sword", "item 3 iron_axe");
        module("ShieldBreaker").setEnabled(true);
        run("mouse 0 press", "mouse 0 release", "tick");
        assertEquals("[held_item 3, attack Bob, held_item 0, attack Bob]", sent().toString());
        assertEquals(0, mc.field_71439_g.field_71071_by.field_70461_c);
        sent().clear();
        run("player Bob 0 0 2", "tick 6", "mouse 0 press", "mouse 0 release", "tick");
        assertEquals("[attack Bob]", sent().toString());
    }

    @Test
    void tapeMouseHoldsTheUseKeyAndLetsGoWhenOff() throws Exception {
        module("TapeMouse").setEnabled(true);
        run("tick 11");
        assertTrue(sent().toString().matches("\\[use_item MAIN_HAND(, use_item MAIN_HAND)?]"), sent().toString());
        assertTrue(mc.field_71474_y.field_74313_G.func_151470_d());
        ToggleSetting attack = (ToggleSetting) ModuleManager.findBinding(module("TapeMouse"), 2);
        attack.enabled = true;
        try {
            run("tick");
            assertFalse(mc.field_71474_y.field_74313_G.func_151470_d());
        } finally {
            attack.enabled = false;
        }
        module("TapeMouse").setEnabled(false);
        assertFalse(mc.field_71474_y.field_74313_G.func_151470_d());
    }

    @Test
    void invWalkMovesFromTheHeldKeysInsideAContainerScreen() throws Exception {
        run("screen open", "key " + W + " press", "tick 2");
        assertEquals(0.0, mc.field_71439_g.func_226281_cx_(), 1e-9);
        module("InvWalk").setEnabled(true);
        run("tick 2");
        assertEquals(0.2, mc.field_71439_g.func_226281_cx_(), 1e-6);
        run("key " + W + " release");
    }

    @Test
    void freeCamMovesTheCameraWhileThePlayerStaysAndGivesTheViewBack() throws Exception {
        module("FreeCam").setEnabled(true);
        run("key " + W + " press", "tick 4", "key " + W + " release", "frame");
        assertEquals(0.0, mc.field_71439_g.func_226281_cx_(), 1e-9);
        assertEquals(2.0, mc.field_71460_t.func_215316_n().func_216785_c().field_72449_c, 1e-6);
        module("FreeCam").setEnabled(false);
        run("frame");
        assertEquals(0.0, mc.field_71460_t.func_215316_n().func_216785_c().field_72449_c, 1e-9);
        assertNull(FreeCamModule.position);
    }

    @Test
    void elytraSwapTradesTheWornChestplateForTheElytraThenClosesTheWindow() throws Exception {
        run("item 38 diamond_chestplate", "item 9 elytra", "item 0 diamond_sword");
        module("ElytraSwap").toggle();
        assertFalse(module("ElytraSwap").isEnabled());
        assertEquals("[0 9 0 SWAP, 0 6 0 SWAP, 0 9 0 SWAP]", PlayerController.clicks.toString());
        assertEquals("1 elytra", mc.field_71439_g.field_71071_by.field_70460_b.get(2).toString());
        assertEquals("1 diamond_chestplate", mc.field_71439_g.field_71071_by.field_70462_a.get(9).toString());
        assertEquals("1 diamond_sword", mc.field_71439_g.field_71071_by.field_70462_a.get(0).toString());
        Thread.sleep(400);
        assertEquals("[entity_action open_inventory, close_window 0]", sent().toString());
        // With no player loaded it only switches itself off.
        sent().clear();
        ClientPlayerEntity player = mc.field_71439_g;
        mc.field_71439_g = null;
        try {
            module("ElytraSwap").toggle();
        } finally {
            mc.field_71439_g = player;
        }
        assertFalse(module("ElytraSwap").isEnabled());
        Thread.sleep(400);
        assertEquals("[close_window 0]", sent().toString());
    }

    @Test
    void autoSwapTradesTheHeldItemWithTheOffHandAndSwitchesItselfOff() throws Exception {
        run("item 0 diamond_sword", "item 40 shield");
        module("AutoSwap").toggle();
        assertFalse(module("AutoSwap").isEnabled());
        Thread.sleep(300);
        assertEquals("[0 36 0 PICKUP, 0 45 0 PICKUP, 0 36 0 PICKUP]", PlayerController.clicks.toString());
        assertEquals("1 shield", mc.field_71439_g.field_71071_by.field_70462_a.get(0).toString());
        assertEquals("1 diamond_sword", mc.field_71439_g.field_71071_by.field_184439_c.get(0).toString());
    }

    @Test
    void autoFireWorkUsesARocketFromTheHotbarOnly() throws Exception {
        run("item 9 firework_rocket");
        module("AutoFireWork").toggle();
        assertTrue(sent().isEmpty());
        run("item 3 firework_rocket");
        module("AutoFireWork").toggle();
        assertEquals("[held_item 3, use_item MAIN_HAND]", sent().toString());
    }

    @Test
    void noJumpDelayClearsTheJumpCooldownFoundByFieldIndex() throws Exception {
        int space = GLFW.GLFW_KEY_SPACE;
        run("key " + space + " press", "tick 12", "key " + space + " release", "tick");
        assertEquals(2, mc.field_71439_g.jumps);
        module("NoJumpDelay").setEnabled(true);
        run("key " + space + " press", "tick 12", "key " + space + " release");
        assertEquals(14, mc.field_71439_g.jumps);
    }
}
