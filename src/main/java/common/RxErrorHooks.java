package common;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * RxJava's global error handler and lockdown state.
 */
public final class RxErrorHooks {
    private RxErrorHooks() {
    }

    public static boolean isLockedDown() {
        return RxJavaPlugins.isLockdown();
    }

    public static void setErrorHandler(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
