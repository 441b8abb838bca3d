/*
 * Holds a profiler reference next to the inherited time tracking. func_179200_b swaps in a fresh
 * DebugProfilerHook, func_179198_a restores the shared INSTANCE, and func_178662_A_ is true only
 * while a hook other than INSTANCE is held. func_233508_d_ returns whichever hook is current.
 */
import java.util.function.IntSupplier;
import java.util.function.LongSupplier;

import net.minecraft.profiler.IProfileResult;
import net.minecraft.profiler.IProfiler;
import net.minecraft.profiler.TimeTracker;

public class ProfilerTracker extends TimeTracker {
    private DebugProfilerHook currentProfiler;

    public ProfilerTracker(LongSupplier timeFunc, IntSupplier ticksFunc) {
        super(timeFunc, ticksFunc);
        this.currentProfiler = DebugProfilerHook.INSTANCE;
    }

    public void func_179200_b() {
        this.currentProfiler = new DebugProfilerHook();
    }

    public void func_179198_a() {
        this.currentProfiler = DebugProfilerHook.INSTANCE;
    }

    public boolean func_178662_A_() {
        // An identity check, so any hook created by func_179200_b counts, even if it is equal in
        // content to INSTANCE.
        return this.currentProfiler != DebugProfilerHook.INSTANCE;
    }

    public IProfileResult func_219905_d() {
        // Delegates to the superclass's func_233509_e_ and does not use the current hook.
        return super.func_233509_e_();
    }

    public IProfiler func_233508_d_() {
        return this.currentProfiler;
    }
}
