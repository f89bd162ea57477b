package o;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Real-clock ClockSource. elapsedRealtime keeps counting during deep sleep, while uptimeMillis
 * pauses.
 */
public class getDataModel implements ClockSource {
    protected getDataModel() {
    }

    @Override // o.ClockSource
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override // o.ClockSource
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    @Override // o.ClockSource
    public Scheduler newScheduler(Looper looper, Handler.Callback callback) {
        // Messages are handled on the thread that owns the given looper.
        return new HandlerScheduler(new Handler(looper, callback));
    }
}
