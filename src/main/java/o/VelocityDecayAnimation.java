/*
 * Frame-driven decay animation that moves the shared valueOf.InstrumentAction value away from its
 * start by an amount that grows more slowly each frame, repeating for a configured number of
 * iterations.
 */
package o;

import com.facebook.react.bridge.ReadableMap;

public class VelocityDecayAnimation extends setApplyElevation {
    private double currentValue;
    private int iteration;
    private int iterations;
    private double lastValue;
    private double deceleration;
    private final double velocity;
    private long startTime;

    public VelocityDecayAnimation(ReadableMap map) {
        // velocity is fixed at construction; $values reads the rest of the config and resets
        // progress.
        this.velocity = map.getDouble("velocity");
        $values(map);
    }

    @Override // o.setApplyElevation
    public void $values(ReadableMap config) {
        boolean hasKey = config.hasKey("iterations");
        this.deceleration = config.getDouble("deceleration");
        // A missing key means one iteration; -1 repeats without end, and 0 marks the animation
        // finished at once.
        this.iterations = hasKey ? config.getInt("iterations") : 1;
        this.iteration = 1;
        $values = this.iterations == 0;
        this.startTime = -1L;
        this.lastValue = 0.0d;
        this.currentValue = 0.0d;
    }

    @Override // o.setApplyElevation
    public void invoke(long frameTimeNanos) {
        // Nanoseconds to milliseconds.
        long frameTimeMillis = frameTimeNanos / 1000000;
        if (this.startTime == -1) {
            // First frame of an iteration: start one frame back and sync with the animated value
            this.startTime = frameTimeMillis - 16;
            if (this.currentValue == this.lastValue) {
                this.currentValue = valueOf.InstrumentAction;
            } else {
                valueOf.InstrumentAction = this.currentValue;
            }
            this.lastValue = valueOf.InstrumentAction;
        }
        double decay = 1.0d - this.deceleration;
        // The offset approaches velocity/decay: velocity 1 with deceleration 0.998 gives a limit
        // of 500 and about 15.75 after the first 16 ms.
        double value = this.currentValue + ((this.velocity / decay) * (1.0d - Math.exp(-decay * (frameTimeMillis - this.startTime))));
        // Settled when one frame moves less than 0.1; then either a new iteration restarts from
        // currentValue or the animation finishes without writing this frame's value.
        if (Math.abs(this.lastValue - value) < 0.1d) {
            int iterationLimit = this.iterations;
            if (iterationLimit == -1 || this.iteration < iterationLimit) {
                this.startTime = -1L;
                this.iteration++;
            } else {
                $values = true;
                return;
            }
        }
        this.lastValue = value;
        valueOf.InstrumentAction = value;
    }
}
