import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.opengl.GL11;

/**
 * The click menu: while open it draws the category buttons and hands them, and the overlays, the
 * mouse and the keys, in the same gui-scale-3 space the overlays are drawn in. The buttons measure
 * the window as they go, so the mouse is handed on with the window at that scale too.
 */
public class ClickGuiScreen extends Screen {
    public ClickGuiScreen() {
        super(new StringTextComponent("ClickGui"));
    }

    public static void open() {
        ActiveSelection.visible = true;
        Minecraft.func_71410_x().func_147108_a(new ClickGuiScreen());
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        GL11.glPushMatrix();
        Vector2f mouse = RenderUtil.scaleToGui(CursorPos.getX(), CursorPos.getY());
        RenderUtil.applyGuiScale(3);
        for (IconButton button : ActiveSelection.buttons) {
            button.render(mouse.field_189982_i, mouse.field_189983_j);
        }
        RenderUtil.updateGuiScale();
        GL11.glPopMatrix();
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        Vector2f mouse = RenderUtil.scaleToGui(mouseX, mouseY);
        atMenuScale(() -> ActiveSelection.handleMouseClick(mouse.field_189982_i, mouse.field_189983_j, button, 1));
        return true;
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
        Vector2f mouse = RenderUtil.scaleToGui(mouseX, mouseY);
        atMenuScale(() -> ActiveSelection.handleMouseClick(mouse.field_189982_i, mouse.field_189983_j, button, 0));
        return true;
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        Vector2f mouse = RenderUtil.scaleToGui(mouseX, mouseY);
        atMenuScale(() -> {
            for (IconButton button : ActiveSelection.buttons) {
                button.handleScroll(mouse.field_189982_i, mouse.field_189983_j, delta);
            }
        });
        return true;
    }

    private static void atMenuScale(Runnable action) {
        RenderUtil.applyGuiScale(3);
        action.run();
        RenderUtil.updateGuiScale();
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        for (IconButton button : ActiveSelection.buttons) {
            button.forwardKey(keyCode);
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }
}
