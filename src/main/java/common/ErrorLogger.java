package common;

import android.util.Log;

/**
 * Non-fatal error reporting: logged here and handed to the crash reporter.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal", throwable);
        InstabugHelper.INSTANCE.reportNonFatal(throwable);
    }

    public static void logMessage(String message) {
        Log.w(TAG, message);
    }
}
