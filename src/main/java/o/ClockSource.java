package o;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.util.HandlerWrapper;

/**
 * The clock the bitmap readers (o.GzipBitmapStreamReader) time a download against: now() is wall
 * time in milliseconds, the same clock as the push's sent time it is compared with. Its instance
 * members are the ones o.getDataModel (media3's {@code SystemClock} copy) implements: media3's
 * {@code Clock} reads, and a handler on a looper as media3's {@link HandlerWrapper}.
 */
public interface ClockSource {
    static long now() {
        return System.currentTimeMillis();
    }

    long elapsedRealtime();

    long uptimeMillis();

    HandlerWrapper newScheduler(Looper looper, Handler.Callback callback);
}
