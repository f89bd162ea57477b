package app;

import android.content.Context;

/**
 * Context helpers for the parts that outlive one activity.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    /** The application context when there is one, else the context given. */
    public static Context applicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext != null ? applicationContext : context;
    }
}
