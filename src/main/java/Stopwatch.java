/**
 * Measures wall-clock milliseconds since construction or the last reset; for example,
 * hasElapsed(500.0) turns true once at least 500 ms have passed. The paused flag is a separate
 * stored value.
 */
public class Stopwatch {
    private long startTime = System.currentTimeMillis();
    private boolean paused;

    public void reset() {
        this.startTime = System.currentTimeMillis();
    }

    public boolean isPaused() {
        return this.paused;
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    public long elapsed() {
        return this.currentTime() - this.startTime;
    }

    public boolean hasElapsed(double elapsed) {
        return (double)(System.currentTimeMillis() - this.startTime) >= elapsed;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
