import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * The menu as a player uses it. Window pixels are three times the menu's own units: the Combat
 * button is at (260, 80), the rows of an open category from (296, 75), 40 apart, 88 by 30.
 */
class MenuTest extends GameTest {
    static void click(int button, double menuX, double menuY) throws Exception {
        run("move " + menuX * 3 + " " + menuY * 3, "mouse " + button + " press", "frame", "mouse " + button + " release", "frame");
    }

    static void openCombat() throws Exception {
        run("key " + GLFW.GLFW_KEY_RIGHT_SHIFT + " press", "key " + GLFW.GLFW_KEY_RIGHT_SHIFT + " release", "frame");
        click(0, 260, 80);
    }

    @Test
    void rightShiftOpensTheMenuAndACategoryClickSelectsAndDeselects() throws Exception {
        ActiveSelection.visible = false;
        openCombat();
        assertTrue(mc.field_71462_r instanceof ClickGuiScreen);
        assertTrue(ActiveSelection.visible);
        assertSame(ActiveSelection.buttons.get(0), ActiveSelection.selected);
        click(0, 260, 80);
        assertNull(ActiveSelection.selected);
        // The automatic gui scale (0) lets the window pick its own, and clicks land the same.
        mc.field_71474_y.field_74335_Z = 0;
        try {
            run("frame");
            click(0, 260, 80);
            assertSame(ActiveSelection.buttons.get(0), ActiveSelection.selected);
        } finally {
            mc.field_71474_y.field_74335_Z = 2;
            run("frame");
        }
        run("key " + GLFW.GLFW_KEY_ESCAPE + " press");
        assertNull(mc.field_71462_r);
    }

    @Test
    void rowClicksToggleExpandAndBindAndSettingsTakeDragsAndClicks() throws Exception {
        openCombat();
        Module hitBox = module("HitBox");
        NumberSetting size = (NumberSetting) ModuleManager.findBinding(hitBox, 1);
        click(0, 340, 90);
        assertTrue(hitBox.isEnabled());
        click(1, 340, 90);
        run("move 930 348", "mouse 0 press", "frame", "move 1080 348", "frame", "mouse 0 release", "frame");
        assertEquals(0.775, size.value, 1e-9);
        // HitBox's slider pushes TapeMouse's row down by 28; its toggle sits under its slider.
        click(1, 340, 90 + 40 + 28);
        ToggleSetting attack = (ToggleSetting) ModuleManager.findBinding(module("TapeMouse"), 2);
        click(0, 340, 115 + 28 + 18 + 28 + 21);
        assertTrue(attack.enabled);
        click(2, 340, 155 + 28 + 43 + 15);
        run("key " + GLFW.GLFW_KEY_J + " press");
        assertEquals(GLFW.GLFW_KEY_J, module("AimAssist").getKeyBind());
        // A key GLFW does not know, and Escape, bind nothing.
        module("AimAssist").setEnabled(true);
        click(2, 340, 155 + 28 + 43 + 15);
        run("key -1 press", "frame");
        click(2, 340, 155 + 28 + 43 + 15);
        run("key " + GLFW.GLFW_KEY_ESCAPE + " press");
        assertEquals(GLFW.GLFW_KEY_J, module("AimAssist").getKeyBind());
        module("AimAssist").setKeyBind(0);
        attack.enabled = false;
        size.value = 0.3;
    }

    static void type(int... keys) throws Exception {
        for (int key : keys) run("key " + key + " press", "key " + key + " release");
    }

    @Test
    void gpsTargetIsTypedIntoItsWholeNumberSettings() throws Exception {
        run("key " + GLFW.GLFW_KEY_RIGHT_SHIFT + " press", "key " + GLFW.GLFW_KEY_RIGHT_SHIFT + " release", "frame");
        click(0, 260, 152);
        run("move 1020 270", "scroll -25");
        for (int i = 0; i < 60; i++) run("frame");
        // GPS is the Render category's tenth row; X and Z sit under it, 15 apart.
        float row = 435 + ActiveSelection.selected.scrollOffset;
        click(1, 340, row + 10);
        IntSetting x = (IntSetting) ModuleManager.findBinding(module("GPS"), 1);
        IntSetting z = (IntSetting) ModuleManager.findBinding(module("GPS"), 2);
        click(0, 340, row + 39);
        type(GLFW.GLFW_KEY_MINUS, GLFW.GLFW_KEY_3, GLFW.GLFW_KEY_0, GLFW.GLFW_KEY_ENTER);
        click(0, 340, row + 54);
        type(GLFW.GLFW_KEY_4, GLFW.GLFW_KEY_0, GLFW.GLFW_KEY_ENTER);
        assertEquals(-30, x.getValue());
        assertEquals(40, z.getValue());
        click(0, 340, row + 54);
        type(GLFW.GLFW_KEY_7, GLFW.GLFW_KEY_BACKSPACE, GLFW.GLFW_KEY_ENTER);
        assertEquals(40, z.getValue());
        x.setValue(0);
        z.setValue(0);
    }

    @Test
    void wheelScrollsTheOpenCategoryAndRowsOutsideThePanelTakeNoClicks() throws Exception {
        openCombat();
        run("move 1020 270", "scroll -10");
        for (int i = 0; i < 30; i++) run("frame");
        assertEquals(-80.0F, ActiveSelection.selected.scrollOffset, 1.0F);
        click(0, 340, 90 + 160 - 80);
        assertTrue(module("TriggerBot").isEnabled());
        click(0, 340, 60);
        assertFalse(module("HitBox").isEnabled());
    }

    @Test
    void overlaysAreDraggedWhileTheMenuIsOpen() throws Exception {
        openCombat();
        int x = DraggableOverlay.posX;
        run("move " + (x + 10) * 3 + " " + (DraggableOverlay.posY + 5) * 3, "mouse 0 press", "frame", "move " + (x - 90) * 3 + " 150", "frame", "mouse 0 release", "frame");
        assertEquals(x - 100, DraggableOverlay.posX);
        DraggableOverlay.posX = x;
    }
}
