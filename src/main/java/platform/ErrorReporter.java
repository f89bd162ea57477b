package platform;

import android.util.Log;

/**
 * Notes a JSON conversion that failed ({@link JsonHelper} answers null then).
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError() {
        Log.w("JsonHelper", "JSON conversion failed");
    }
}
