package o;

import com.facebook.react.bridge.ReadableMap;

/**
 * Base of a native animation that moves one animated value frame by frame until it marks itself
 * finished.
 */
public abstract class setApplyElevation {
    /** Set once the animation has finished. */
    public boolean $values;
    /** The animated value each frame writes. */
    public Value valueOf = new Value();

    /** Reads (or re-reads) the animation's settings from its config map. */
    public abstract void $values(ReadableMap config);

    /** Advances the animation to the given frame time in nanoseconds. */
    public abstract void invoke(long frameTimeNanos);

    /** A value that an animation drives. */
    public static class Value {
        public double InstrumentAction;
    }
}
