/*
 * A module whose toggle switches the game window through GLFW. Depending on a window flag read
 * after the base class toggles, it either sets the window onto its current monitor at that
 * monitor's video mode or returns it to windowed mode. It saves the window's bounds only when
 * entering from windowed mode and restores them only when leaving a monitor.
 */
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Monitor;
import net.minecraft.client.renderer.VideoMode;

import org.lwjgl.glfw.GLFW;

public class FullscreenHandler extends Module {
   /**
    * Set to the most recently constructed handler.
    */
   public static Module instance;
   // The window's bounds before it went full screen, kept to be put back when it leaves.
   private int windowX;
   private int windowY;
   private int windowWidth;
   private int windowHeight;

   public FullscreenHandler(int category, String[] names, int id, int keyBind) {
      super(category, names, id, keyBind);
      instance = this;
   }

   @Override
   public void toggle() {
      super.toggle();
      FontHolder.clearTinyFontAlt();
      MainWindow window = Minecraft.func_71410_x().func_228018_at_();
      // A nonzero monitor handle from GLFW means the window is currently on a monitor in full
      // screen.
      boolean onMonitor = GLFW.glfwGetWindowMonitor(window.func_198092_i()) != 0L;
      if (window.func_198113_j()) {
         Monitor monitor = window.func_224796_s();
         if (monitor == null) {
            if (window.func_198113_j()) {
               window.func_198077_g();
            }
         } else {
            VideoMode videoMode = monitor.func_197992_a(window.func_198106_d());
            // Bounds are captured only while windowed, so a repeated full-screen request does not
            // overwrite them with the monitor's size.
            if (!onMonitor) {
               windowX = window.func_198099_q();
               windowY = window.func_198079_r();
               windowWidth = window.func_198109_k();
               windowHeight = window.func_198091_l();
            }

            int x = 0;
            int y = 0;
            int width = videoMode.func_198064_a();
            int height = videoMode.func_198065_b();
            // Puts the window at 0,0 on the monitor with the video mode's width, height and
            // refresh rate.
            GLFW.glfwSetWindowMonitor(window.func_198092_i(), monitor.func_197995_f(), x, y, width, height, videoMode.func_198067_f());
         }
      } else {
         // Leaving full screen puts back the saved bounds; a window already windowed keeps its own.
         int x = onMonitor ? windowX : window.func_198099_q();
         int y = onMonitor ? windowY : window.func_198079_r();
         int width = onMonitor ? windowWidth : window.func_198109_k();
         int height = onMonitor ? windowHeight : window.func_198091_l();
         // A null monitor handle returns the window to windowed mode, where GLFW ignores the
         // refresh rate of -1.
         GLFW.glfwSetWindowMonitor(window.func_198092_i(), 0L, x, y, width, height, -1);
      }
   }

   @Override
   public void onEnable() {
      Startup.noopD();
   }
}
