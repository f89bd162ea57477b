/*
 * Singleton NanoTimeSource backed by System.nanoTime; use INSTANCE, because the constructor is
 * private.
 */
package o;

public final class MonotonicClock extends NanoTimeSource {
    public static final MonotonicClock INSTANCE = new MonotonicClock();

    private MonotonicClock() {}

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
