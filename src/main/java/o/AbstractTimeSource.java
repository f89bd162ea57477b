package o;

import java.util.concurrent.TimeUnit;

/**
 * Forwards the readings of the source it wraps ({@link OffsetTimeSource} shifts them): the reading, and
 * the wall clock in milliseconds and in microseconds.
 */
abstract class AbstractTimeSource {
    private final TimeSource original;

    AbstractTimeSource(TimeSource original) {
        this.original = original;
    }

    public long read() {
        return original.read();
    }

    public long readMillis() {
        return original.currentTimeMillis();
    }

    public long readMicros() {
        return TimeUnit.MILLISECONDS.toMicros(original.currentTimeMillis());
    }
}
