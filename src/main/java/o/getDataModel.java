/*
 * ClockSource backed by the platform. Times come straight from SystemClock, and newScheduler wraps
 * a fresh Handler on the given Looper and callback.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.SystemHandlerWrapperAccess;

public class getDataModel implements ClockSource {
    /**
     * Protected, so only subclasses or classes in package o can create one.
     */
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
    public HandlerWrapper newScheduler(Looper looper, Handler.Callback callback) {
        return SystemHandlerWrapperAccess.create(new Handler(looper, callback));
    }
}
