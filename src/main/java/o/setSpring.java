/*
 * Result exposing its failure and value, plus a Continuation-based subscribe.
 */
package o;

import kotlin.coroutines.Continuation;

public interface setSpring<T> extends setReplaceAll {
    Throwable getFailure();

    T getResult();

    Object subscribe(Continuation<? super T> callback);
}
