package o;

/**
 * The SDKs' log lines: payments debug lines to the debug log, analytics info and error lines to
 * the Android log.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void debug(String tag, String message) {
        DebugLog.debug(tag, message);
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
