package o;

/**
 * The clock the bitmap readers (o.GzipBitmapStreamReader) time a download against: now() is wall
 * time in milliseconds, the same clock as the push's sent time it is compared with.
 */
public interface ClockSource {
    static long now() {
        return System.currentTimeMillis();
    }
}
