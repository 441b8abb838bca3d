package net.minecraft.client.renderer;

/** Stand-in for the game's buffer source; the stand-in buffers draw at once, so finishing has nothing left. */
public interface IRenderTypeBuffer {
    class Impl implements IRenderTypeBuffer {
        /** finish */
        public void func_228461_a_() {
        }
    }
}
