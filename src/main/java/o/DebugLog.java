package o;

import android.util.Log;

/**
 * Debug lines of the React Native host.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** A log point whose line is not kept: nothing is written. */
    public static void log() {
    }

    public static void warn(String message) {
        Log.w("DebugLog", message);
    }
}
