package net.minecraft.profiler;

/** Stand-in for the game's profiling result: the sections that were entered. */
public interface IProfileResult {
    java.util.List<String> sections();
}
