package app;

import android.os.Handler;

import androidx.media3.common.util.Util;

/** Media helpers under the names this package calls them (media3's Util). */
public final class MediaUtil {
    private MediaUtil() {
    }

    /** value * multiplier / divisor without overflow (media3's scaleLargeTimestamp). */
    public static long scaleTimestamp(long value, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(value, multiplier, divisor);
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
