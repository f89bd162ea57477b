package common;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Weak reference to the application, set at the start of Application.onCreate.
 */
public final class AppContextHolder {
    public static WeakReference<Context> appReference = new WeakReference<>(null);

    private AppContextHolder() {
    }

    public static Context get() {
        return appReference.get();
    }
}
