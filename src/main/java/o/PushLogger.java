package o;

import android.content.Context;
import android.util.Log;

/** The push service's log: warnings and errors of the token refresh under one tag. */
public class PushLogger {
    private static final String TAG = "D11Push";
    private final Context context;

    public PushLogger(Context context) {
        this.context = context;
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
