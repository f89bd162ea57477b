package o;

/**
 * Counts milliseconds since the Unix epoch and can jump when the system time is changed.
 */
public class WallClock implements MillisClock {
    @Override // o.MillisClock
    public long now() {
        return System.currentTimeMillis();
    }
}
