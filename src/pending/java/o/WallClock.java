package o;

/**
 * Counts milliseconds since the Unix epoch and can jump when the system time is changed.
 */
public class WallClock implements Clock {
    @Override // o.Clock
    public long now() {
        return System.currentTimeMillis();
    }
}
