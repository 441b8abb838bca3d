package net.minecraft.client.renderer;

/** Stand-in for the game's item lighting set-up; the stand-in draws items flat, so there is none to set. */
public class RenderHelper {
    public static void func_227783_c_() {
    }

    public static void func_227784_d_() {
    }
}
