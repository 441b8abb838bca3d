package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.glfw.GLFW;

/** Stand-in for the game's screen: gets the frame, the mouse and the keys while open; Escape closes it. */
public class Screen {
    protected final StringTextComponent title;
    protected Minecraft field_230706_i_;

    protected Screen(StringTextComponent title) { this.title = title; }

    /** init */
    public void func_231158_b_(Minecraft mc, int width, int height) { field_230706_i_ = mc; }

    /** render */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    public boolean func_231044_a_(double mouseX, double mouseY, int button) { return false; }

    public boolean func_231048_c_(double mouseX, double mouseY, int button) { return false; }

    public boolean func_231043_a_(double mouseX, double mouseY, double delta) { return false; }

    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Only Escape is handled; the game's screen also checks whether Escape may close it and
        // moves focus with Tab.
        if (keyCode != GLFW.GLFW_KEY_ESCAPE) return false;
        func_231175_as__();
        return true;
    }

    /** onClose */
    public void func_231175_as__() { field_230706_i_.func_147108_a(null); }

    @Override
    public String toString() { return title.getString(); }
}
