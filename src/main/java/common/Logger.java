package common;

import android.util.Log;

/**
 * Tagged debug log of one owner; FeatureFlags keeps one and logs its fetch failures through it.
 */
public final class Logger {
    private static final String TAG = "FeatureFlags";
    private final Object owner;

    public Logger(Object owner) {
        this.owner = owner;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
