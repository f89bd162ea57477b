package app;

import android.util.Log;

/**
 * Debug log with a format string.
 */
public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void log(String format, Object[] args) {
        Log.d(TAG, String.format(format, args));
    }
}
