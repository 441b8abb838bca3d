package net.minecraft.profiler;

/** Stand-in for the game's profiler: the game names each section of its loop as it enters it. */
public interface IProfiler {
    /** startSection */
    void func_76320_a(String name);

    /** endSection */
    void func_76319_b();

    /** endStartSection */
    default void func_219895_b(String name) {
        func_76319_b();
        func_76320_a(name);
    }
}
