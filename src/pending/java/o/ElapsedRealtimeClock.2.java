package o;

import android.os.SystemClock;

/**
 * Counts milliseconds since boot, including deep sleep, and is not moved by changes to the wall
 * clock.
 */
public class ElapsedRealtimeClock implements Clock {
    @Override // o.Clock
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
