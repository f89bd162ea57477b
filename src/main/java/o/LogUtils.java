package o;

import android.util.Log;

/**
 * The debug log line that {@link ScopeParserKt} writes under its tag.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
