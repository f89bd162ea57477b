/*
 * A Continuation with separate success and failure callbacks; DefaultImpls.resumeWith routes a
 * Kotlin result to one of them.
 */
package o;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface LegacyContinuation<T> extends Continuation<T> {

    public void resume(T value);

    public void resumeWithException(Throwable exception);

    public static final class DefaultImpls {
        public static <T> void resumeWith(LegacyContinuation<? super T> receiver, Object result) {
            // A Result.Failure carries its exception; any other object is the success value, so it
            // is cast and handed to resume.
            Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (exception == null) {
                receiver.resume((T) result);
            } else {
                receiver.resumeWithException(exception);
            }
        }
    }
}
