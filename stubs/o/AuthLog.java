/*
 * Stands in for Login with Amazon's log (a sign-in service, not served): a debug line under a tag.
 */
package o;

import android.util.Log;

public final class AuthLog {
    private AuthLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
