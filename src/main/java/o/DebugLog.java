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

    public static void warn(String message) {
        Log.w("DebugLog", message);
    }
}
