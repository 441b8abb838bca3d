public class Tween extends Animation {

	private double value;
	private long startTime;
	private double duration;
	private double startValue;
	private double endValue;
	private boolean looping;

	/**
	 * Duration is stored in milliseconds. A never-started Tween has duration 0, so this is
	 * infinite and isFinished is true.
	 */
	public double getElapsedRatio() {
		return (System.currentTimeMillis() - getStartTime()) / getDuration();
	}

	public double getValue() {
		return value;
	}

	public boolean isFinished() {
		return getElapsedRatio() >= 1;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public long getStartTime() {
		return startTime;
	}

	public double lerp(double start, double end, double i) {
		return start + (end - start) * i;
	}

	public boolean update() {
		boolean running = isRunning();

		if (running) {
			value = lerp(getStartValue(), getEndValue(), getElapsedRatio());
		} else {
			// On finishing, value snaps to endValue and startTime resets to 0.
			setStartTime(0);
			value = getEndValue();
		}

		return running;
	}

	public boolean isRunning() {
		return !isFinished();
	}

	public void start(double end, double duration, boolean repeat) {
		setLooping(repeat);
		// While running, a target equal to the start, end or current value is ignored. Calling
		// this every frame then does not restart the tween.
		if (isRunning() && (end == getStartValue() || end == getEndValue() || end == getValue()))
			return;
		// duration is given in seconds.
		setDuration(duration * 1000);
		setStartTime(System.currentTimeMillis());
		// Starts from the current value, so retargeting mid-run continues without a jump.
		setStartValue(getValue());
		setEndValue(end);
	}

	public void start(double end, double duration) {
		start(end, duration, false);
	}
	
	public void setStartValue(double startValue) {
		this.startValue = startValue;
	}

	public boolean isLooping() {
		return looping;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public double getDuration() {
		return duration;
	}

	public void setDuration(double duration) {
		this.duration = duration;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public double getEndValue() {
		return endValue;
	}

	public void setEndValue(double endValue) {
		this.endValue = endValue;
	}

	public double getStartValue() {
		return startValue;
	}

}
