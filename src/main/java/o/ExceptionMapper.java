package o;

import android.util.Log;

/** An error's stack trace as text, for the player's error events. */
public final class ExceptionMapper {
    private ExceptionMapper() {
    }

    public static String toStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static String stackTraceOf(Throwable throwable) {
        return toStackTraceString(throwable);
    }
}
