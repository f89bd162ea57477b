/*
 * Shared Clock reading SystemClock.elapsedRealtime: milliseconds since boot, counting deep sleep
 * and unaffected by wall-clock changes, so it suits measuring intervals.
 */
package o;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

public class ElapsedRealtimeClock implements Clock {
    private static final ElapsedRealtimeClock INSTANCE = new ElapsedRealtimeClock();

    private ElapsedRealtimeClock() {
    }

    public static ElapsedRealtimeClock getInstance() {
        return INSTANCE;
    }

    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
