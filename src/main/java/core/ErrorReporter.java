package core;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Where the serialized processor sends an error that arrives after it has terminated: RxJava 2's
 * global error hook.
 */
final class ErrorReporter {
    private ErrorReporter() {
    }

    static void report(Throwable throwable) {
        RxJavaPlugins.onError(throwable);
    }
}
