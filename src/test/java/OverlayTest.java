import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class OverlayTest extends GameTest {
    /** Near-white pixels in a box of window pixels: the overlays' text. */
    static int textPixels(int[] frame, int left, int top, int right, int bottom) {
        int n = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                int p = frame[y * 1920 + x];
                if ((p >> 16 & 255) > 200 && (p >> 8 & 255) > 200 && (p & 255) > 200) n++;
            }
        }
        return n;
    }

    @Test
    void overlaysDrawTheirPanelsAndText() throws Exception {
        int[] frame = host.pixels();
        // The config panel (450, 100) and its CONFIG header; the key binds list (450, 40) header.
        int background = frame[(100 * 3 + 60) * 1920 + 450 * 3 + 6];
        assertTrue((background & 255) < 64 && (background >> 16 & 255) < 64);
        assertTrue(textPixels(frame, 1380, 300, 1500, 336) > 100);
        assertTrue(textPixels(frame, 1350, 120, 1590, 156) > 150);
        int bindsBefore = textPixels(frame, 1350, 160, 1590, 200);
        module("HitBox").setEnabled(true);
        assertTrue(textPixels(host.pixels(), 1350, 160, 1590, 200) > bindsBefore + 150);
    }

    @Test
    void streamBypassDrawsTheOverlaysInThePassBeforeTheGameGui() throws Exception {
        module("StreamBypass").setEnabled(true);
        FontHolder.clearTinyFontAlt();
        ActiveSelection.selected = ActiveSelection.buttons.get(2);
        ActiveSelection.visible = true;
        int[] frame = host.pixels();
        assertTrue(textPixels(frame, 1380, 300, 1500, 336) > 100);
        assertTrue(FontHolder.tinyFontAlt != null);
        assertTrue(!ActiveSelection.visible && ActiveSelection.selected == null);
        // Full screen and back puts the window where it was.
        long window = mc.func_228018_at_().func_198092_i();
        int[] x = new int[1], y = new int[1];
        GLFW.glfwGetWindowPos(window, x, y);
        int startX = x[0], startY = y[0];
        GLFW.glfwSetWindowPos(window, 100, 50);
        mc.func_228018_at_().func_198077_g();
        try {
            module("StreamBypass").toggle();
            mc.func_228018_at_().func_198077_g();
            module("StreamBypass").toggle();
            GLFW.glfwGetWindowPos(window, x, y);
            assertEquals(100, x[0]);
            assertEquals(50, y[0]);
        } finally {
            if (mc.func_228018_at_().func_198113_j()) mc.func_228018_at_().func_198077_g();
            GLFW.glfwSetWindowPos(window, startX, startY);
        }
    }

    @Test
    void armourPanelShowsWornPiecesWithTheirDurability() throws Exception {
        int[] empty = host.pixels();
        run("item 38 diamond_chestplate 1 132");
        int[] worn = host.pixels();
        // The chestplate's row is the second, 18 to 31 below the panel's top at (100, 40).
        assertTrue(textPixels(worn, 400, 174, 540, 210) > textPixels(empty, 400, 174, 540, 210) + 20);
        // A piece that takes no damage shows as whole, as an undamaged helmet does.
        run("item 39 diamond_helmet");
        int[] helmet = host.pixels();
        run("item 39 apple");
        assertEquals(0, changedIn(helmet, host.pixels(), 300, 120, 540, 300));
    }

    @Test
    void textIsTrimmedToAWidthAndStruckThroughAlongItself() throws Exception {
        FontRenderer2 font = FontHolder.getTextFont();
        assertEquals("mmmmm", font.trimString("mmmmmmmmmm", (int) font.getStringWidth("mmmmm"), false));
        assertEquals("m", font.trimString("mmmmmmmmmm", (int) font.getStringWidth("m"), true));
        hideOverlays();
        String[] text = {"mmm"};
        Drawable line = new Drawable(true) {
            @Override
            public void render(double mouseX, double mouseY) {
                font.drawString(text[0], 100, 100, -1);
            }
        };
        ModuleRegistry.modules.add(line);
        try {
            int[] plain = host.pixels();
            text[0] = "\u00a7mmmm";
            int[] struck = host.pixels();
            int alongText = changedIn(plain, struck, 290, 290, 400, 345);
            assertTrue(alongText > 0);
            assertEquals(alongText, changed(plain, struck));
        } finally {
            ModuleRegistry.modules.remove(line);
        }
    }

    @Test
    void priceScannerFindsEveryPricedSlotButPerUnitPrices() {
        ChestContainer chest = new ChestContainer(1, new PlayerInventory(), 9);
        chest.items.set(2, priced("{\"text\":\"\u0426\u0435\u043d\u0430: \",\"extra\":[{\"text\":\"1 500\"}]}"));
        chest.items.set(4, priced("{\"text\":\"\u0446\u0435\u043d\u0430 \u0437\u0430 1: 30\"}"));
        chest.items.set(6, priced("{\"text\":\"\u0446\u0435\u043d\u0430: 20/30\"}"));
        chest.items.set(7, new ItemStack(Items.field_151034_e, 1));
        List<Point2i> offers = PriceScanner.findPriceSlots(chest);
        assertEquals(1, offers.size());
        assertEquals(2, offers.get(0).x);
        assertEquals(1500, offers.get(0).y);
    }

    static ItemStack priced(String loreJson) {
        ItemStack stack = new ItemStack(Items.field_151034_e, 1);
        ListNBT lore = new ListNBT();
        lore.add(loreJson);
        CompoundNBT display = new CompoundNBT();
        display.func_218657_a("Lore", lore);
        stack.func_196082_o().func_218657_a("display", display);
        return stack;
    }
}
