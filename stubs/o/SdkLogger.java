/*
 * Stands in for CleverTap's logger (the served CleverTap SDK has another shape) where o.DisplayUnitCache calls its
 * verbose line without a message: each call notes a step of the display-unit cache at verbose level.
 */
package o;

import android.util.Log;

public final class SdkLogger {
    private static final String TAG = "CleverTap";

    private SdkLogger() {
    }

    public static void log() {
        verbose("display unit cache step");
    }

    /** One line at verbose level under CleverTap's tag (its other logger stand-ins write through it). */
    static void verbose(String message) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, message);
        }
    }
}
