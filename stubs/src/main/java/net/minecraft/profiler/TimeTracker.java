package net.minecraft.profiler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;
import java.util.function.LongSupplier;

/**
 * Stand-in for the game's loop tracker: between start and stop it hands out a profiler that notes
 * each section entered; otherwise one that notes nothing.
 */
public class TimeTracker {
    private static final IProfiler EMPTY = new IProfiler() {
        @Override
        public void func_76320_a(String name) {
        }

        @Override
        public void func_76319_b() {
        }
    };
    private final LongSupplier timeFunc;
    private final IntSupplier ticksFunc;
    private List<String> sections;

    public TimeTracker(LongSupplier timeFunc, IntSupplier ticksFunc) {
        this.timeFunc = timeFunc;
        this.ticksFunc = ticksFunc;
    }

    /** start */
    public void func_179200_b() { sections = new ArrayList<>(); }

    /** stop */
    public void func_179198_a() { sections = null; }

    public boolean func_178662_A_() { return sections != null; }

    public IProfileResult func_233509_e_() {
        List<String> seen = sections == null ? new ArrayList<>() : new ArrayList<>(sections);
        return () -> seen;
    }

    public IProfileResult func_219905_d() { return func_233509_e_(); }

    /**
     * Only notes each section's name with the time and tick at entry, and ending a section records
     * nothing, unlike the game's profiler, which times each section.
     */
    public IProfiler func_233508_d_() {
        if (sections == null) return EMPTY;
        List<String> into = sections;
        return new IProfiler() {
            @Override
            public void func_76320_a(String name) { into.add(name + " @" + timeFunc.getAsLong() + " tick " + ticksFunc.getAsInt()); }

            @Override
            public void func_76319_b() {
            }
        };
    }
}
