package o;

/**
 * Receives timestamped linear acceleration samples. onComplete signals the end of the sequence.
 */
public interface AccelerationFrameListener {
    void onFrame(long timestamp, float[] linearAccelerations);

    void onComplete();
}
