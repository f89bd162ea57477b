/*
 * Stands in for the PhonePe SDK's log (the SDK is not served), under the name
 * o/SdkErrorReporter.java calls it by: log writes an error line under the tag.
 */
package o;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
