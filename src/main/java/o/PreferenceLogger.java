package o;

import android.util.Log;

/**
 * The log of the encrypted preferences: lines tagged with the owner's class name, and the
 * migration's debug and error lines.
 */
public final class PreferenceLogger {
    private static final String TAG = "EncryptedPreferences";
    private final String tag;

    public PreferenceLogger(Object owner) {
        this.tag = owner.getClass().getSimpleName();
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
