package o;

/**
 * Receives timestamped linear acceleration samples. onComplete signals the end of the sequence.
 */
public interface FrameListener {
    void onFrame(long timestamp, float[] linearAccelerations);

    void onComplete();
}
