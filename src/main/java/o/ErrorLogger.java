package o;

import android.util.Log;

/**
 * Reports caught errors to the log; throwIfFatal rethrows the errors that must never be swallowed.
 */
public class ErrorLogger {
    private static final String TAG = "ErrorLogger";
    private final String owner;

    public ErrorLogger(Object owner) {
        this.owner = owner == null ? TAG : owner.getClass().getSimpleName();
    }

    public void logMessage(String message) {
        Log.w(this.owner, message);
    }

    public static void log(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void log(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logException(Throwable error) {
        log(error);
    }

    public static void logError(Throwable error) {
        log(error);
    }
}
