package internal;

import android.util.Log;

/** Notes that a story slide's media failed to load (the slide has already been ended). */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        Log.w("Plotline", "story media failed to load");
    }
}
