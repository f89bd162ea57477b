package o;

import android.os.SystemClock;

/**
 * Counts milliseconds since boot, including deep sleep, and is not moved by changes to the wall
 * clock.
 */
public class ElapsedRealtimeMillisClock implements MillisClock {
    @Override // o.MillisClock
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
