package o;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * RxJava 2's {@code RxJavaPlugins} hooks under the name the tree's copies call: {@code valueOf(Runnable)} is
 * onSchedule, {@code valueOf(Throwable)} onError; both are the served hooks.
 */
public final class obtainBounds {
    private obtainBounds() {
    }

    public static Runnable valueOf(Runnable run) {
        return RxJavaPlugins.onSchedule(run);
    }

    public static void valueOf(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
